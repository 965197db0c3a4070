package unnamed;

/** TextInputSession: updateState sends a new value to the input method; lastValue is the value it last got. */
public final class qr2 {
    public hr2 lastValue;

    public final void updateState(hr2 oldValue, hr2 newValue) {
        lastValue = newValue;
    }
}
