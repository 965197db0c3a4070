package unnamed;

/** MovableContentStateReference: the movable content inserted or removed in a composition. */
public class MovableContentStateReference {
    /** The composition the content belongs to. */
    public final ControlledComposition composition;

    public MovableContentStateReference(ControlledComposition composition) {
        this.composition = composition;
    }
}
