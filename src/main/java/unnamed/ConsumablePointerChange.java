package unnamed;

/** PointerInputChange: position (packed floats); consume() consumes it (isConsumed). */
public final class ConsumablePointerChange {
    public final long position;
    public boolean isConsumed;

    public ConsumablePointerChange(long position) {
        this.position = position;
    }

    public final void consume() {
        isConsumed = true;
    }
}
