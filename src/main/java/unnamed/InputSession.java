package unnamed;

/** An open input session with the keyboard; it keeps the value the keyboard was last told. */
public final class InputSession {
    public EditorValue state;

    public final void updateState(EditorValue oldValue, EditorValue newValue) {
        this.state = newValue;
    }
}
