package unnamed;

/** The file class that owns the referenced top-level properties. */
public final class SyntheticPropertiesOwner {
}
