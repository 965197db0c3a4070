package unnamed;

/** A CompositionLocal read where none is provided. */
public final class LocalLookup {
    private LocalLookup() {
    }

    public static void missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
