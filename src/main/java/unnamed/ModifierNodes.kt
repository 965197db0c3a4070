package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import java.util.WeakHashMap

/**
 * The layout a modifier node is attached to: it runs the node's attach lifecycle and takes the
 * relayout and remeasure requests of its nodes.
 */
class NodeHost(var layoutDirection: LayoutDir = LayoutDir.Ltr) {
    val nodes = mutableListOf<Modifier.Node>()
    var relayoutRequested = false
    var remeasureRequested = false

    fun attach(node: Modifier.Node) {
        nodes += node
        hosts[node] = this
        node.attach()
    }

    fun detach(node: Modifier.Node) {
        node.detach()
        nodes -= node
        hosts.remove(node)
    }

    fun requestRelayout(forceRequest: Boolean) {
        relayoutRequested = true
    }

    companion object {
        internal val hosts = WeakHashMap<Modifier.Node, NodeHost>()
    }
}

fun requireLayoutNode(node: Modifier.Node): NodeHost =
    NodeHost.hosts[node] ?: throw IllegalStateException("The modifier node is not attached to a layout")

fun invalidateLayout(node: Modifier.Node) {
    requireLayoutNode(node).remeasureRequested = true
}

/** Draw part of a node: needsDraw until drawn again; cacheValid while the drawing built from the shape holds. */
class DrawNode : Modifier.Node() {
    var needsDraw = true
    var cacheValid = false

    fun invalidateDraw() {
        needsDraw = true
    }
}

class BorderModifierNode(var width: Dp, var brush: Brush, var shape: Shape) : Modifier.Node() {
    val drawNode = DrawNode()
}

/** A new shape drops what the border built from the old one. */
fun refreshNode(node: BorderModifierNode) {
    node.drawNode.cacheValid = false
}

interface ElementDelegate

class DelegateNode(val delegate: ElementDelegate) : Modifier.Node()

/** Requests focus for the nodes bound to it. */
class FocusRequestHandle {
    val nodes = mutableSetOf<FocusRequestNode>()
}

class FocusRequestNode : Modifier.Node() {
    lateinit var requester: FocusRequestHandle

    override fun onAttach() {
        requester.nodes.add(this)
    }

    override fun onDetach() {
        requester.nodes.remove(this)
    }
}

/** Calls back with the layout's coordinates each time it is positioned. */
class CallbackNode : Modifier.Node() {
    lateinit var callback: (Any) -> Unit

    fun onGloballyPositioned(coordinates: Any) = callback(coordinates)
}

class OffsetLayoutNode : Modifier.Node() {
    var x = Dp(0f)
    var y = Dp(0f)
    var rtlAware = false
}

class PaddingLayoutNode : Modifier.Node() {
    var start = Dp(0f)
    var top = Dp(0f)
    var end = Dp(0f)
    var bottom = Dp(0f)
    var rtlAware = false
}

/** A style with its defaults filled in: 14 sp, and the layout's direction. */
fun resolveStyle(style: TextStyleSpec, direction: LayoutDir) =
    TextStyleSpec(if (style.fontSize.isNaN()) 14f else style.fontSize, style.textDirection ?: direction)

class SelectionNode : Modifier.Node() {
    lateinit var source: TextStyleSpec
    var mode: Byte = 0
    var index = 0
    var cachedFirst = -1
    var cachedSecond = -1
    var resolvedSource: TextStyleSpec? = null
    var invalidated = false
}

interface SemanticsConfigProvider {
    fun semanticsConfiguration(): SemanticsConfig
}

/** Publishes the semantics that [properties] sets. */
class CoreSemanticsNode(
    var mergeDescendants: Boolean,
    var isClearingSemantics: Boolean,
    var properties: (SemanticsConfig) -> Unit,
) : Modifier.Node(), SemanticsProvider {
    override fun applySemantics(config: SemanticsConfig) = properties(config)

    override fun isMergingDescendants() = mergeDescendants
}

interface ToggleState

class ToggleableNode : Modifier.Node() {
    lateinit var state: ToggleState
    var enabled = false
}

interface ValueType

class ValueNode : Modifier.Node() {
    lateinit var value: ValueType

    /** An attached node asks its layout to measure again. */
    fun invalidate() {
        if (isAttached) invalidateLayout(this)
    }
}
