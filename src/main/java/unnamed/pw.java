package unnamed;

/** ControlledComposition as the recomposer drives it. */
public interface pw {
    /** Recomposes its invalid scopes; true when changes wait to be applied. */
    boolean recompose();

    void applyChanges();

    /** abandonChanges */
    void a();

    /** changesApplied */
    void g();
}
