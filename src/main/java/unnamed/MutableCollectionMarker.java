package unnamed;

/** Empty marker of a Kotlin mutable collection (KMutableList / KMappedMarker). */
public interface MutableCollectionMarker {
}
