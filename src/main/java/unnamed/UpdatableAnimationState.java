package unnamed;

/** UpdatableAnimationState (passed, never read). */
public final class UpdatableAnimationState {
}
