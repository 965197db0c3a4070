package unnamed;

/** ContentInViewNode: scrolls through scrollingLogic; reverseDirection flips the direction. */
public final class iy {
    public final jc2 scrollingLogic;
    public final boolean reverseDirection;

    public iy(jc2 scrollingLogic, boolean reverseDirection) {
        this.scrollingLogic = scrollingLogic;
        this.reverseDirection = reverseDirection;
    }
}
