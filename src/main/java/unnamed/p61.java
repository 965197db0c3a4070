package unnamed;

/** AnimationScope.updateState: the state takes the frame's value. */
public final class p61 {
    public static void updateState(sb scope, ub state) {
        state.valueState.setValue(scope.value.getValue());
    }
}
