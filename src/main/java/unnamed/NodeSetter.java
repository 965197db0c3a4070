package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Sets one prop (see LayoutNode.set) on a node: the block Composer.apply runs.
 */
public final class NodeSetter implements Function2 {
    public final byte kind;

    public NodeSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object node, Object value) {
        ((LayoutNode) node).set(this.kind, value);
        return Unit.INSTANCE;
    }
}
