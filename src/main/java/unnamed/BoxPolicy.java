package unnamed;

/**
 * A box's measure policy: its node becomes a FrameLayout, children at the top start.
 */
public class BoxPolicy {
    public final BiasAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
