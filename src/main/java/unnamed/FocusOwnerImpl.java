package unnamed;

/** FocusOwnerImpl: rootFocusNode the root focus target, activeFocusTargetNode the focused one. */
public final class FocusOwnerImpl {
    public final FocusTargetNode rootFocusNode;
    public FocusTargetNode activeFocusTargetNode;

    public FocusOwnerImpl(FocusTargetNode rootFocusNode) {
        this.rootFocusNode = rootFocusNode;
        this.activeFocusTargetNode = rootFocusNode;
    }
}
