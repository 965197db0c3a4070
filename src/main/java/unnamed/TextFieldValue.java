package unnamed;

/** TextFieldValue: text and selection (a TextRange range, kept inside the text). */
public final class TextFieldValue {
    public final AnnotatedString text;
    public final long selection;

    public TextFieldValue(AnnotatedString text, long selection) {
        int length = text.text.length();
        this.text = text;
        this.selection = TextRange.pack(Math.max(0, Math.min((int) (selection >> 32), length)), Math.max(0, Math.min((int) selection, length)));
    }

    /** copy$default: mask bit 1 keeps the text of value, bit 2 its selection. */
    public static TextFieldValue copy(TextFieldValue value, AnnotatedString text, long selection, int mask) {
        return new TextFieldValue((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection);
    }

    public boolean equals(Object other) {
        return other instanceof TextFieldValue && ((TextFieldValue) other).text.equals(text) && ((TextFieldValue) other).selection == selection;
    }

    public int hashCode() {
        return text.hashCode() * 31 + Long.hashCode(selection);
    }
}
