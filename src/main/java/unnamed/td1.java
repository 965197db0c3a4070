package unnamed;

/**
 * The Filled.DoNotDisturbOn icon; cached holds it once built.
 */
public final class td1 {
    public static fv0 cached;
}
