package unnamed;

/** A QR scan result: its contents (null when nothing was scanned). */
public final class z82 {
    public final String contents;

    public z82(String contents) {
        this.contents = contents;
    }
}
