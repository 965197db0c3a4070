package unnamed;

/** CanvasDrawScope: draws through the context g; e is its size. */
public final class rp implements tb0 {
    public final yc g = new yc();

    public final long e() {
        return g.r();
    }

    public final yc g0() {
        return g;
    }
}
