package unnamed;

/** AnimationVector: the components an animated value is turned into. */
public final class AnimationVector {
    public final float[] values;

    public AnimationVector(float[] values) {
        this.values = values;
    }
}
