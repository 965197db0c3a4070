package unnamed;

/** ControlledComposition as the recomposer drives it. */
public interface ControlledComposition {
    /** Recomposes its invalid scopes; true when changes wait to be applied. */
    boolean recompose();

    void applyChanges();

    void abandonChanges();

    void changesApplied();

    /** Releases the slots of a removed movable content that was not inserted again. */
    void disposeUnusedMovableContent(MovableContentState state);
}
