package unnamed;

/** TextFieldValue: text and selection (a cs2 range, kept inside the text). */
public final class hr2 {
    public final fc text;
    public final long selection;

    public hr2(fc text, long selection) {
        int length = text.text.length();
        this.text = text;
        this.selection = cs2.pack(Math.max(0, Math.min((int) (selection >> 32), length)), Math.max(0, Math.min((int) selection, length)));
    }

    /** copy$default: mask bit 1 keeps the text of value, bit 2 its selection. */
    public static hr2 copy(hr2 value, fc text, long selection, int mask) {
        return new hr2((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection);
    }

    public boolean equals(Object other) {
        return other instanceof hr2 && ((hr2) other).text.equals(text) && ((hr2) other).selection == selection;
    }

    public int hashCode() {
        return text.hashCode() * 31 + Long.hashCode(selection);
    }
}
