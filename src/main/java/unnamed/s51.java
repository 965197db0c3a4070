package unnamed;

/** A measured lazy item: placeable a at (b, d); c places it. */
public final class s51 {
    public final au1 a;
    public final int b;
    public final int d;

    public s51(au1 a, int b, int d) {
        this.a = a;
        this.b = b;
        this.d = d;
    }

    public final void c(zt1 scope) {
        zt1.i(scope, a, b, d);
    }
}
