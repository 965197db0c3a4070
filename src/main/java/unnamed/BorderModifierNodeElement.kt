package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

// 테두리 모디파이어 요소
data class BorderModifierNodeElement(
    val width: Dp,
    val brush: Brush,
    val shape: Shape
) : ModifierNodeElement<BorderModifierNode>() {
    override fun create() = BorderModifierNode(width, brush, shape)

    // 값이 바뀐 경우에만 노드에 반영하고 그리기를 무효화
    override fun update(node: BorderModifierNode) {
        // Several changed values each call invalidateDraw on the same node.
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
            // Only a shape change also calls refreshNode; width and brush changes just redraw.
            refreshNode(node)
        }
    }
}
