package unnamed;

/** Remembered holder of one Animatable. */
public final class AnimatableWrapper {
    public final AnimatableValue animatable;

    public AnimatableWrapper(AnimatableValue animatable) {
        this.animatable = animatable;
    }
}
