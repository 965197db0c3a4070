package unnamed;

/** TextInputSession: a sends a new value to the input method; b is the value it last got. */
public final class qr2 {
    public hr2 b;

    public final void a(hr2 oldValue, hr2 newValue) {
        b = newValue;
    }
}
