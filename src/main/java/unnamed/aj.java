package unnamed;

/**
 * Alignment.Vertical as a bias: -1 top, 0 centre, 1 bottom.
 */
public final class aj {
    public final float bias;

    public aj(float bias) {
        this.bias = bias;
    }
}
