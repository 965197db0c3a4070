/*
 * A Compose modifier element for a border's width, brush and shape: create builds a new
 * BorderModifierNode from them, and update, run when a new element differs from the old one,
 * copies changed values into the existing node.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

// Border modifier element
data class BorderModifierNodeElement(
    val width: Dp,
    val brush: Brush,
    val shape: Shape
) : ModifierNodeElement<BorderModifierNode>() {
    override fun create() = BorderModifierNode(width, brush, shape)

    // Only a changed value reaches the node, and its drawing is invalidated
    override fun update(node: BorderModifierNode) {
        val drawNode = node.drawNode
        if (node.width != width) {
            node.width = width
            drawNode.invalidateDraw()
        }
        if (node.brush != brush) {
            node.brush = brush
            drawNode.invalidateDraw()
        }
        if (node.shape != shape) {
            node.shape = shape
            drawNode.invalidateDraw()
            // A shape change alone also hands the node to refreshNode, after the draw
            // invalidation.
            refreshNode(node)
        }
    }
}
