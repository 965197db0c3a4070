package unnamed;

/**
 * Alignment.Horizontal as a bias: -1 start, 0 centre, 1 end.
 */
public final class zi {
    public final float a;

    public zi(float a) {
        this.a = a;
    }

    /** The offset of size inside space, by the bias (mirrored right to left). */
    public int a(int size, int space, LayoutDir direction) {
        float bias = direction == LayoutDir.Ltr ? this.a : -this.a;
        return Math.round((space - size) / 2.0f * (1.0f + bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zi && Float.compare(((zi) other).a, this.a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.a);
    }
}
