/*
 * Immutable outcome of an animation; AnimatedValue.animateTo sets endReason 1 when the target
 * needed no clamping, and 0 otherwise.
 */
package unnamed;

/** AnimationResult: endState and endReason (0 BoundReached, 1 Finished). */
public final class AnimationResult {
    public final AnimationState endState;
    public final int endReason;

    public AnimationResult(AnimationState endState, int endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }
}
