package unnamed;

/** A text field's value: text plus its packed selection range. */
public final class EditorValue {
    public final AnnotatedText text;
    public final long selection;

    /** mask bit 4 leaves the composition range at its default (none). */
    public EditorValue(long selection, int mask, String text) {
        this.text = new AnnotatedText(text, null);
        int length = text.length();
        this.selection = RangePacking.pack(
                Math.max(0, Math.min(RangePacking.start(selection), length)),
                Math.max(0, Math.min(RangePacking.end(selection), length)));
    }
}
