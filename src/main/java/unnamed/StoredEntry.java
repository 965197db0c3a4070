package unnamed;

/** A model value a screen keeps in a state and reads back non-null. */
public interface StoredEntry {
}
