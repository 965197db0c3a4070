package unnamed;

/** A QR scan result: its contents a (null when nothing was scanned). */
public final class z82 {
    public final String a;

    public z82(String a) {
        this.a = a;
    }
}
