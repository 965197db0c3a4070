package unnamed;

/**
 * Alignment.Horizontal as a bias: -1 start, 0 centre, 1 end.
 */
public final class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    /** The offset of size inside space, by the bias (mirrored right to left). */
    public int align(int size, int space, LayoutDir direction) {
        float bias = direction == LayoutDir.Ltr ? this.bias : -this.bias;
        return Math.round((space - size) / 2.0f * (1.0f + bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlignment && Float.compare(((HorizontalAlignment) other).bias, this.bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.bias);
    }
}
