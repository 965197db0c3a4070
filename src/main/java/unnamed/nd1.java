package unnamed;

/**
 * BoxPolicy under its short name.
 */
public final class nd1 extends BoxPolicy {
    public nd1(bj alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
    }
}
