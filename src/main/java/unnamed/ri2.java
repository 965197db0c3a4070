package unnamed;

/**
 * SolidColor brush.
 */
public final class ri2 {
    public final long value;

    public ri2(long value) {
        this.value = value;
    }
}
