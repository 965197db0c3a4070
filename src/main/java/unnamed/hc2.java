package unnamed;

/** The scroll scope of a running scroll: its logic. */
public final class hc2 {
    public final jc2 logic;

    public hc2(jc2 logic) {
        this.logic = logic;
    }
}
