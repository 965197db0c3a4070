package unnamed;

/** The scroll scope of a running scroll: its logic a. */
public final class hc2 {
    public final jc2 a;

    public hc2(jc2 a) {
        this.a = a;
    }
}
