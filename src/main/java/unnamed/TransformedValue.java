package unnamed;

/** The text a field shows after its visual transformation. */
public final class TransformedValue {
    public final AnnotatedText text;

    public TransformedValue(AnnotatedText text) {
        this.text = text;
    }
}
