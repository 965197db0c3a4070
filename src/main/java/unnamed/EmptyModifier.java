package unnamed;

/**
 * The empty Modifier.
 */
public class EmptyModifier extends wf1 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    protected EmptyModifier() {
        super(null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null);
    }
}
