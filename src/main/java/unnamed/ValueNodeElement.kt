package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

internal class ValueNodeElement(val value: u6) : ModifierNodeElement<Modifier.Node>() {
    /**
     * The new k3 gets a child i3 whose action b0 refers back to this node.
     */
    override fun create(): Modifier.Node = k3().apply {
        value = this@ValueNodeElement.value
        val action = b0(this, 2)
        val child = i3()
        child.action = action
        delegate(child)
    }

    override fun update(node: Modifier.Node) {
        (node as k3).value = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement) return false
        // Equality is by identity, which stays consistent with value.hashCode().
        return value === other.value
    }

    override fun hashCode(): Int = value.hashCode()
}
