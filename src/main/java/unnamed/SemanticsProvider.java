package unnamed;

/** A modifier node that publishes semantics into a configuration. */
public interface SemanticsProvider {
    void applySemantics(SemanticsConfig config);

    boolean isMergingDescendants();
}
