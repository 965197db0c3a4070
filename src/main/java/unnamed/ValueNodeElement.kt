/*
 * A Compose modifier element that builds a DelegatingNode holding value, with a delegated
 * ActionDelegateNode child; update only replaces value on the existing node.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

internal class ValueNodeElement(val value: NodeElementValue) : ModifierNodeElement<Modifier.Node>() {
    /**
     * The new DelegatingNode gets a child ActionDelegateNode whose action ThrowableLambdas refers back to this node.
     */
    override fun create(): Modifier.Node = DelegatingNode().apply {
        value = this@ValueNodeElement.value
        val action = ThrowableLambdas(this, 2)
        val child = ActionDelegateNode()
        child.action = action
        delegate(child)
    }

    override fun update(node: Modifier.Node) {
        (node as DelegatingNode).value = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement) return false
        // Equality checks the identity of value, so two elements holding equal but distinct value
        // objects count as different and lead Compose to call update.
        return value === other.value
    }

    override fun hashCode(): Int = value.hashCode()
}
