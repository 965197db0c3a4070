/*
 * Compose modifier element that creates a ValueNode holding a ValueType and, on later updates,
 * pushes a changed value into the existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class ValueModifierNode(
    val value: ValueType
) : ModifierNodeElement<ValueNode>() {
    /**
     * Equality and hashCode depend only on value, so Compose skips update when an equal value
     * arrives.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueModifierNode) return false
        return other.value == this.value
    }

    override fun hashCode(): Int {
        return this.value.hashCode()
    }

    override fun create(): ValueNode {
        val node = ValueNode()
        node.value = this.value
        return node
    }

    /**
     * Invalidates the node only when the value actually changed, which avoids needless
     * invalidation.
     */
    override fun update(node: ValueNode) {
        val target = node
        val valueTypeOld = target.value
        val valueTypeNew = value
        if (valueTypeNew != valueTypeOld) {
            target.value = valueTypeNew
            target.invalidate()
        }
    }
}
