package unnamed;

/** A delegated semantics property reference. */
public final class PropertyRef {
}
