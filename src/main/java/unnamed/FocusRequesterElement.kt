/*
 * Wraps a focus request handle in a Compose modifier element whose node belongs to that handle's
 * node set. Equality and hash depend only on the handle, so passing the same handle again keeps
 * the node unchanged.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

/** Modifier element that binds a [FocusRequestNode] to [focusRequester]. */
private class FocusRequesterElement(val focusRequester: FocusRequestHandle) : ModifierNodeElement<Modifier.Node>() {
    override fun create() = FocusRequestNode().apply { requester = focusRequester }

    override fun update(node: Modifier.Node) {
        (node as FocusRequestNode).apply {
            // This runs before the reassignment because requester still points at the old handle
            // here; removing later would leave the node listed under the wrong handle.
            requester.nodes.remove(this)
            requester = focusRequester
            focusRequester.nodes.add(this)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRequesterElement) return false

        return focusRequester == other.focusRequester
    }

    override fun hashCode(): Int = focusRequester.hashCode()

    override fun toString(): String = "FocusRequesterElement(focusRequester=$focusRequester)"
}
