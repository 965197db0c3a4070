package unnamed;

/** AnimationResult: endState and endReason (0 BoundReached, 1 Finished). */
public final class rb {
    public final ub endState;
    public final int endReason;

    public rb(ub endState, int endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }
}
