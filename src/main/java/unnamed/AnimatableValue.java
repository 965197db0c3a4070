/*
 * Holds an animated value, which starts as initialValue boxed to Float, together with the
 * converter and visibility threshold it was built with.
 */
package unnamed;

/** Animatable(initialValue, typeConverter, visibilityThreshold): holds the current value. */
public final class AnimatableValue {
    public final TwoWayConverter converter;
    public final Object visibilityThreshold;
    public Object value;

    public AnimatableValue(float initialValue, TwoWayConverter converter, Object visibilityThreshold, int mask) {
        this.value = Float.valueOf(initialValue);
        this.converter = converter;
        this.visibilityThreshold = visibilityThreshold;
    }
}
