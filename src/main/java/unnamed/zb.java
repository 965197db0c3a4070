package unnamed;

/** AnimationVector: the components an animated value is turned into. */
public final class zb {
    public final float[] values;

    public zb(float[] values) {
        this.values = values;
    }
}
