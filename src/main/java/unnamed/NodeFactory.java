package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes a LayoutNode of one kind (see LayoutNode) for Composer.createNode.
 */
public class NodeFactory implements Function0 {
    public final byte kind;

    public NodeFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new LayoutNode(this.kind);
    }
}
