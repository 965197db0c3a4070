/*
 * Creates a fresh BoxPolicy on every call from the alignment and flag; nothing is cached.
 */
package unnamed;

/**
 * maybeCachedBoxMeasurePolicy.
 */
public final class BoxLayout {
    public static BoxPolicy measurePolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
