package unnamed;

/**
 * The node setters, the default alignments and the top alignment of a row.
 */
public final class NodeProps {
    public static final NodeSetter setMeasurePolicy = new NodeSetter((byte) 0);
    public static final NodeSetter setLocals = new NodeSetter((byte) 1);
    public static final NodeSetter setKeyHash = new NodeSetter((byte) 2);
    public static final NodeSetter setModifier = new NodeSetter((byte) 3);
    public static final NodeSetter setText = new NodeSetter((byte) 4);
    public static final NodeSetter setValue = new NodeSetter((byte) 5);
    public static final NodeSetter setColor = new NodeSetter((byte) 6);
    public static final NodeSetter setFontSize = new NodeSetter((byte) 7);
    public static final NodeSetter setWeight = new NodeSetter((byte) 8);
    public static final NodeSetter setCallback = new NodeSetter((byte) 9);
    public static final NodeSetter setEnabled = new NodeSetter((byte) 10);
    public static final NodeSetter setShape = new NodeSetter((byte) 11);
    public static final aj rowAlignment = new aj(0.0F);
    public static final aj rowTopAlignment = new aj(-1.0F);
    public static final zi columnAlignment = new zi(-1.0F);
    public static final bj boxAlignment = new bj(-1.0F, -1.0F);
}
