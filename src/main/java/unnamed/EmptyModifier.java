/*
 * One shared instance built with null and zero values for every ModifierLink argument.
 */
package unnamed;

/**
 * The empty Modifier.
 */
public class EmptyModifier extends ModifierLink {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    protected EmptyModifier() {
        super(null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null);
    }
}
