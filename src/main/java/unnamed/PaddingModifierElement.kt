/*
 * Modifier element that carries four padding edges and an RTL flag, and copies them into a
 * PaddingLayoutNode on create and on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

private class PaddingModifierElement(
	val start: Dp = Dp(Float.NaN),
	val top: Dp = Dp(Float.NaN),
	val end: Dp = Dp(Float.NaN),
	val bottom: Dp = Dp(Float.NaN),
	val rtlAware: Boolean = true,
) : ModifierNodeElement<PaddingLayoutNode>() {
	override fun create(): PaddingLayoutNode {
		val node = PaddingLayoutNode()
		node.start = start
		node.top = top
		node.end = end
		node.bottom = bottom
		node.rtlAware = rtlAware
		return node
	}
	/**
	 * Update writes all five fields every time, with no check for change and no relayout request
	 * here.
	 */
	override fun update(node: PaddingLayoutNode) {
		node.start = start
		node.top = top
		node.end = end
		node.bottom = bottom
		node.rtlAware = rtlAware
	}
	/**
	 * Equality and the hash both cover all five properties, so two elements with the same edges
	 * and flag count as the same modifier.
	 */
	override fun equals(other: Any?) =
		this === other || other is PaddingModifierElement && start == other.start && top == other.top && end == other.end && bottom == other.bottom && rtlAware == other.rtlAware
	override fun hashCode() = ((((start.hashCode() * 31 + top.hashCode()) * 31 + end.hashCode()) * 31 + bottom.hashCode()) * 31 + rtlAware.hashCode())
}
