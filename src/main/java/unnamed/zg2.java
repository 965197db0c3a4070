package unnamed;

/** Size: width and height floats packed in a. */
public final class zg2 {
    public final long a;

    public zg2(long a) {
        this.a = a;
    }
}
