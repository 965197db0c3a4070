package unnamed;

/** A new, empty remembered state object. */
public final class FreshState {
}
