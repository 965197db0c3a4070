/*
 * A Compose modifier element that creates a HorizontalAlignNode and writes its HorizontalAlignment
 * value into that node on create and again on each update.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

class FloatNodeElement(val value: HorizontalAlignment) : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node = HorizontalAlignNode().apply { alignment = this@FloatNodeElement.value }

    override fun update(node: Modifier.Node) {
        (node as HorizontalAlignNode).alignment = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Anything that is not a FloatNodeElement compares unequal, null included.
        val element = other as? FloatNodeElement ?: return false
        return value == element.value
    }

    /**
     * Hash uses only value.bias, while equals compares the whole value.
     */
    override fun hashCode(): Int = java.lang.Float.hashCode(value.bias)
}
