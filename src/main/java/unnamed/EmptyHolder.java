package unnamed;

/** A new, empty remembered holder. */
public final class EmptyHolder {
}
