/*
 * Shared node factories, told apart only by their kind byte, 0 to 6. NodeApplier uses layoutNode
 * for startLayout and viewNode for spacer.
 */
package unnamed;

/**
 * One factory per node kind.
 */
public final class NodeFactories {
    public static final NodeFactory layoutNode = new NodeFactory((byte) 0);
    public static final NodeFactory textNode = new NodeFactory((byte) 1);
    public static final NodeFactory buttonNode = new NodeFactory((byte) 2);
    public static final NodeFactory fieldNode = new NodeFactory((byte) 3);
    public static final NodeFactory switchNode = new NodeFactory((byte) 4);
    public static final NodeFactory iconNode = new NodeFactory((byte) 5);
    public static final NodeFactory viewNode = new NodeFactory((byte) 6);
}
