package unnamed;

/**
 * fillMaxWidth as a modifier of its own.
 */
public final class FillModifier extends ModifierLink {
    public FillModifier() {
        super(null, 1, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null);
    }
}
