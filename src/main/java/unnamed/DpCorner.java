package unnamed;

/**
 * CornerSize in dp.
 */
public final class DpCorner {
    public final float a;

    public DpCorner(float a) {
        this.a = a;
    }
}
