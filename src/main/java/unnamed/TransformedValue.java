package unnamed;

/** The text a field shows after its visual transformation. */
public final class TransformedValue {
    public final RichText text;

    public TransformedValue(RichText text) {
        this.text = text;
    }
}
