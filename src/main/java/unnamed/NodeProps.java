/*
 * Holds shared NodeSetter instances and default alignments that composable code passes to the
 * composer. Each setter carries a kind byte, and that byte, not the field name, decides which prop
 * a call writes.
 */
package unnamed;

/**
 * The node setters, the default alignments and the top alignment of a row.
 */
public final class NodeProps {
    /**
     * NodeSetter.invoke passes this byte unchanged to LayoutNode.set, so two fields given the same
     * byte would write the same prop; kinds 0 to 11 are each used once here.
     */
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
    public static final VerticalAlignment rowAlignment = new VerticalAlignment(0.0F);
    public static final VerticalAlignment rowTopAlignment = new VerticalAlignment(-1.0F);
    public static final HorizontalAlignment columnAlignment = new HorizontalAlignment(-1.0F);
    public static final BiasAlignment boxAlignment = new BiasAlignment(-1.0F, -1.0F);
}
