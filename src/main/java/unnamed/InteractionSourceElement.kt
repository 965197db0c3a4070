/*
 * Modifier element that gives a callback to a CallbackNode when the node is created and again on
 * every update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class InteractionSourceElement(
	val interactionSource: (Any) -> Unit,
) : ModifierNodeElement<CallbackNode>() {
	override fun create(): CallbackNode {
		val node = CallbackNode()
		node.callback = interactionSource
		return node
	}
	override fun update(node: CallbackNode) {
		node.callback = interactionSource
	}
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is InteractionSourceElement) return false
		// The callback is compared by reference, so a new lambda instance counts as a different
		// element.
		return this.interactionSource === other.interactionSource
	}
	override fun hashCode() = interactionSource.hashCode()
}
