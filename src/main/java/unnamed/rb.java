package unnamed;

/** AnimationResult: end state a and end reason b (0 BoundReached, 1 Finished). */
public final class rb {
    public final ub a;
    public final int b;

    public rb(ub a, int b) {
        this.a = a;
        this.b = b;
    }
}
