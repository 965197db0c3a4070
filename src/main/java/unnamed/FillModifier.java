package unnamed;

/**
 * fillMaxWidth as a modifier of its own.
 */
public final class FillModifier extends wf1 {
    public FillModifier() {
        super(null, 1, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null);
    }
}
