package unnamed;

/** Holder of the static default entry. */
public final class StaticDefaults {
    public static final StaticEntry value = new StaticEntry();

    private StaticDefaults() {
    }
}
