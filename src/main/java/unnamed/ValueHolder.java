package unnamed;

/** A value holder read with get (here the label's GeometrySize size). */
public final class ValueHolder {
    public Object value;

    public final Object get() {
        return value;
    }
}
