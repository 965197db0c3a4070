package unnamed;

/** AnimationScope.updateState: the state takes the frame's value. */
public final class p61 {
    public static void N(sb scope, ub state) {
        state.g.setValue(scope.e.getValue());
    }
}
