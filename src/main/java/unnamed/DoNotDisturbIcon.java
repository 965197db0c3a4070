package unnamed;

/**
 * The Filled.DoNotDisturbOn icon; cached holds it once built.
 */
public final class DoNotDisturbIcon {
    public static ImageVector cached;
}
