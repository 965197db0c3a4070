/*
 * A modifier node that owns child nodes and attaches and detaches them together with itself.
 * Children are kept in the order they were added.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;

/** A node that delegates to child nodes (delegate); they attach and detach with it. */
public final class DelegatingNode extends Modifier.Node {
    public NodeElementValue value;
    public final ArrayList<Modifier.Node> delegates = new ArrayList<>();

    public final Modifier.Node delegate(Modifier.Node child) {
        this.delegates.add(child);
        // A child added while this node is already attached is attached at once rather than
        // waiting for the next onAttach.
        if (isAttached()) {
            child.attach();
        }
        return child;
    }

    @Override
    public final void onAttach() {
        for (Modifier.Node child : this.delegates) {
            child.attach();
        }
    }

    /**
     * Detaches the children in the same order they were attached.
     */
    @Override
    public final void onDetach() {
        for (Modifier.Node child : this.delegates) {
            child.detach();
        }
    }
}
