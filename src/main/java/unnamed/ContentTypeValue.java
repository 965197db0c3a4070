package unnamed;

/** An autofill data type (android.view.View.AUTOFILL_TYPE_*). */
public final class ContentTypeValue {
    public final int autofillType;

    public ContentTypeValue(int autofillType) {
        this.autofillType = autofillType;
    }
}
