package unnamed;

/** A new, empty default store. */
public final class DefaultStore {
}
