package unnamed;

/**
 * maybeCachedBoxMeasurePolicy.
 */
public final class BoxLayout {
    public static nd1 measurePolicy(bj alignment, boolean propagateMinConstraints) {
        return new nd1(alignment, propagateMinConstraints);
    }
}
