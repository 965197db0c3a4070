package unnamed;

/** SpanStyle: foreground a, decoration m, shadow n, draw style p (null: the defaults). */
public final class zi2 {
    public final jr2 a;
    public final jp2 m;
    public final bf2 n;
    public final ub0 p;

    public zi2(jr2 a, jp2 m, bf2 n, ub0 p) {
        this.a = a;
        this.m = m;
        this.n = n;
        this.p = p;
    }
}
