package unnamed;

/** AnimationScope.updateState: the state takes the frame's value. */
public final class AnimationStateUpdater {
    public static void updateState(AnimationScope scope, AnimationState state) {
        state.valueState.setValue(scope.value.getValue());
    }
}
