package unnamed;

/** MovableContentStateReference: the movable content inserted or removed in a composition. */
public class ug1 {
    /** The composition the content belongs to. */
    public final pw composition;

    public ug1(pw composition) {
        this.composition = composition;
    }
}
