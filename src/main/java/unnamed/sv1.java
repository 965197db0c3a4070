package unnamed;

/** PointerInputChange: position (packed floats); consume() consumes it (isConsumed). */
public final class sv1 {
    public final long position;
    public boolean isConsumed;

    public sv1(long position) {
        this.position = position;
    }

    public final void consume() {
        isConsumed = true;
    }
}
