package unnamed;

/** A static CompositionLocal default's entry. */
public final class StaticEntry {
}
