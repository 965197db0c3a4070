package unnamed;

/**
 * Alignment (box content) as horizontal and vertical biases.
 */
public final class bj {
    public final float horizontalBias;
    public final float verticalBias;

    public bj(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
