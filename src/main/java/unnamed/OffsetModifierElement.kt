/*
 * Modifier element with a fixed, RTL-aware offset of 8.dp horizontally and -4.dp vertically,
 * applied to an OffsetLayoutNode.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.dp

private class OffsetModifierElement : ModifierNodeElement<OffsetLayoutNode>() {
	override fun create(): OffsetLayoutNode {
		val node = OffsetLayoutNode()
		node.x = 8.dp
		node.y = (-4).dp
		node.rtlAware = true
		return node
	}
	override fun update(node: OffsetLayoutNode) {
		// Relayout is requested only when the node holds values other than these constants, and
		// this check runs before they are written back.
		if (node.x != 8.dp || node.y != (-4).dp || !node.rtlAware) {
			requireLayoutNode(node).requestRelayout(false)
		}
		node.x = 8.dp
		node.y = (-4).dp
		node.rtlAware = true
	}
	/**
	 * Every instance compares equal because the element carries no state.
	 */
	override fun equals(other: Any?) = this === other || other is OffsetModifierElement
	override fun hashCode() = ((8f).hashCode() * 31 + (-4f).hashCode()) * 31 + true.hashCode()
	override fun toString() = "OffsetModifierElement(x=${8f.dp}, y=${-4f.dp}, rtlAware=true)"
}
