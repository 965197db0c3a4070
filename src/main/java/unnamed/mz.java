package unnamed;

/**
 * KeyboardActionRunner: runs IME actions through the focusOwner
 * (focusOwner.activeFocusTargetNode.handleImeAction(action)).
 */
public final class mz {
    public final yk0 focusOwner;

    public mz(yk0 focusOwner) {
        this.focusOwner = focusOwner;
    }
}
