package unnamed;

/**
 * BoxLayout under its short name.
 */
public final class qk {
    public static nd1 c(bj alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }
}
