package unnamed;

/** Brush: a solid colour a. */
public final class kl {
    public final long a;

    public kl(long a) {
        this.a = a;
    }
}
