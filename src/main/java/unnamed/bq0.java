package unnamed;

/**
 * NodeProps under its short name; q is the top alignment of a row.
 */
public final class bq0 {
    public static final NodeSetter C = NodeProps.setModifier;
    public static final NodeSetter D = NodeProps.setLocals;
    public static final NodeSetter E = NodeProps.setMeasurePolicy;
    public static final NodeSetter F = NodeProps.setKeyHash;
    public static final aj q = new aj(-1.0F);
    public static final aj r = NodeProps.rowAlignment;
    public static final zi t = NodeProps.columnAlignment;
    public static final bj h = NodeProps.boxAlignment;
}
