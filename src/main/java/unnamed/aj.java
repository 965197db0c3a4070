package unnamed;

/**
 * Alignment.Vertical as a bias: -1 top, 0 centre, 1 bottom.
 */
public final class aj {
    public final float a;

    public aj(float a) {
        this.a = a;
    }
}
