package unnamed;

/** The scroll scope of a running scroll: its logic. */
public final class ScrollingScope {
    public final ScrollingLogic logic;

    public ScrollingScope(ScrollingLogic logic) {
        this.logic = logic;
    }
}
