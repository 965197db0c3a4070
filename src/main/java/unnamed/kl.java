package unnamed;

/** Brush: a solid colour. */
public final class kl {
    public final long color;

    public kl(long color) {
        this.color = color;
    }
}
