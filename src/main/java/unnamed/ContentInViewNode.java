package unnamed;

/** ContentInViewNode: scrolls through scrollingLogic; reverseDirection flips the direction. */
public final class ContentInViewNode {
    public final ScrollingLogic scrollingLogic;
    public final boolean reverseDirection;

    public ContentInViewNode(ScrollingLogic scrollingLogic, boolean reverseDirection) {
        this.scrollingLogic = scrollingLogic;
        this.reverseDirection = reverseDirection;
    }
}
