package unnamed;

/** Keyboard options: keyboardType 4 Phone, 6 Email, 7 Password, 8 NumberPassword. */
public final class KeyboardSettings {
    public final int keyboardType;
    public final int imeActionCode;

    public KeyboardSettings(int keyboardType, int imeActionCode) {
        this.keyboardType = keyboardType;
        this.imeActionCode = imeActionCode;
    }
}
