package unnamed;

/** TextInputSession: updateState sends a new value to the input method; lastValue is the value it last got. */
public final class TextInputSession {
    public TextFieldValue lastValue;

    public final void updateState(TextFieldValue oldValue, TextFieldValue newValue) {
        lastValue = newValue;
    }
}
