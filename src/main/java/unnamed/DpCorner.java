package unnamed;

/**
 * CornerSize of size dp.
 */
public final class DpCorner {
    public final float size;

    public DpCorner(float size) {
        this.size = size;
    }
}
