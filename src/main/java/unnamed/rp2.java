package unnamed;

/** A value holder read with get (here the label's zg2 size). */
public final class rp2 {
    public Object value;

    public final Object get() {
        return value;
    }
}
