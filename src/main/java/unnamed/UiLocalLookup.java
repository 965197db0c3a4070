package unnamed;

/** A ui CompositionLocal read where none is provided. */
public final class UiLocalLookup {
    private UiLocalLookup() {
    }

    public static void missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
