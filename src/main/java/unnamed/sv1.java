package unnamed;

/** PointerInputChange: position c (packed floats); a consumes it (b). */
public final class sv1 {
    public final long c;
    public boolean b;

    public sv1(long c) {
        this.c = c;
    }

    public final void a() {
        b = true;
    }
}
