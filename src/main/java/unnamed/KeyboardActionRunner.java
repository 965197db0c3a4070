package unnamed;

/**
 * KeyboardActionRunner: runs IME actions through the focusOwner
 * (focusOwner.activeFocusTargetNode.handleImeAction(action)).
 */
public final class KeyboardActionRunner {
    public final FocusOwnerImpl focusOwner;

    public KeyboardActionRunner(FocusOwnerImpl focusOwner) {
        this.focusOwner = focusOwner;
    }
}
