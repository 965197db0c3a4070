package unnamed;

/** Animatable(initialValue, typeConverter, visibilityThreshold): holds the current value. */
public final class AnimatableValue {
    public final bw2 converter;
    public final Object visibilityThreshold;
    public Object value;

    public AnimatableValue(float initialValue, bw2 converter, Object visibilityThreshold, int mask) {
        this.value = Float.valueOf(initialValue);
        this.converter = converter;
        this.visibilityThreshold = visibilityThreshold;
    }
}
