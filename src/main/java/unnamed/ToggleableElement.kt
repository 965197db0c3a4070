/*
 * Modifier element that binds a ToggleState to a ToggleableNode and always marks the node enabled.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class ToggleableElement(
	val state: ToggleState,
) : ModifierNodeElement<ToggleableNode>() {
	override fun create(): ToggleableNode {
		val node = ToggleableNode()
		node.state = state
		node.enabled = true
		return node
	}
	override fun update(node: ToggleableNode) {
		node.state = state
		node.enabled = true
	}
	/**
	 * The state is compared by reference, and the hash folds in the constant enabled value true.
	 */
	override fun equals(other: Any?) = this === other || other is ToggleableElement && state === other.state
	override fun hashCode() = state.hashCode() * 31 + true.hashCode()
}
