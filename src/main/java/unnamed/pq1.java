package unnamed;

/** A pair (kotlin.Pair): f first, g second. */
public final class pq1 {
    public final Object f;
    public final Object g;

    public pq1(Object f, Object g) {
        this.f = f;
        this.g = g;
    }
}
