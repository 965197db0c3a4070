package unnamed;

/**
 * The ButtonDefaults object; its members live in ButtonStyles.
 */
public final class StyleDefaults {
}
