package unnamed;

/**
 * Alignment (box content) as horizontal and vertical biases.
 */
public final class bj {
    public final float a;
    public final float b;

    public bj(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
