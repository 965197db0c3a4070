package unnamed;

/** FocusOwnerImpl: rootFocusNode the root focus target, activeFocusTargetNode the focused one. */
public final class yk0 {
    public final hl0 rootFocusNode;
    public hl0 activeFocusTargetNode;

    public yk0(hl0 rootFocusNode) {
        this.rootFocusNode = rootFocusNode;
        this.activeFocusTargetNode = rootFocusNode;
    }
}
