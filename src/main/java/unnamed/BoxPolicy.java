package unnamed;

/**
 * A box's measure policy: its node becomes a FrameLayout, children at the top start.
 */
public class BoxPolicy {
    public final bj alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(bj alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
