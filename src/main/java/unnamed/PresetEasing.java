package unnamed;

/** The built-in easings as one class; kind 2 is LinearEasing, the only kind built. */
public final class PresetEasing implements FloatMapper {
    public final byte kind;

    public PresetEasing(byte kind) {
        this.kind = kind;
    }

    public final float map(float fraction) {
        return fraction;
    }
}
