package unnamed;

/** A remembered float value. */
public final class FloatHolder {
    public float value;

    public FloatHolder(float value) {
        this.value = value;
    }
}
