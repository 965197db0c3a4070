package unnamed;

/**
 * SolidColor brush.
 */
public final class ri2 {
    public final long a;

    public ri2(long a) {
        this.a = a;
    }
}
