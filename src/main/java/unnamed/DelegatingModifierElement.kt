/*
 * Wraps an ElementDelegate as a Compose modifier element that builds a DelegateNode holding it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class DelegatingModifierElement(
	val delegate: ElementDelegate,
) : ModifierNodeElement<DelegateNode>() {
	override fun create() = DelegateNode(delegate)
	override fun update(node: DelegateNode) = Unit
	/**
	 * Equality is by identity only, and update leaves the node unchanged.
	 */
	override fun equals(other: Any?) = other === this
	override fun hashCode() = delegate.hashCode()
}
