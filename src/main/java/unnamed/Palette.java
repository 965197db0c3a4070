package unnamed;

/**
 * Fixed colours of outgoing chat bubbles (drawn on the accent).
 */
public final class Palette {
    public static final long outgoingBorder = SwitchRows.color(0x33FFFFFF);
    public static final long outgoingText = PackedColor.white;
}
