package unnamed;

/** A CompositionLocal default colour (packed Compose colour). */
public final class ColorHolder {
    public final long color;

    public ColorHolder(long color) {
        this.color = color;
    }
}
