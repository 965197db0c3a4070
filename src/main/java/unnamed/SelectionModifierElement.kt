/*
 * Modifier element that sets up a SelectionNode with a style source, a mode narrowed to a byte and
 * an index.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class SelectionModifierElement(
	val source: TextStyleSpec,
	mode: Int,
	val index: Int,
) : ModifierNodeElement<SelectionNode>() {
	/**
	 * The Int mode is cut to its low byte, so 256 and 0 give the same mode.
	 */
	val mode: Byte = mode.toByte()

	override fun create(): SelectionNode {
		val node = SelectionNode()
		node.source = source
		node.mode = mode
		node.index = index
		// A new node starts with both cached values set to -1.
		node.cachedFirst = -1
		node.cachedSecond = -1
		return node
	}
	override fun update(node: SelectionNode) {
		// Update returns early when nothing changed. Otherwise it resolves the style again for the
		// current layout direction, marks the node invalidated and requests layout.
		if (node.source == source && node.mode == mode && node.index == index) return
		node.source = source
		node.mode = mode
		node.index = index
		node.resolvedSource = resolveStyle(source, requireLayoutNode(node).layoutDirection)
		node.invalidated = true
		invalidateLayout(node)
	}
	override fun equals(other: Any?) =
		this === other || other is SelectionModifierElement && source == other.source && mode == other.mode && index == other.index
	override fun hashCode() = (source.hashCode() * 31 + mode) * 31 + index
}
