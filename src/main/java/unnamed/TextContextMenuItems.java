/*
 * Lists the standard text toolbar actions, pairing each with a platform string resource for its
 * label and a theme attribute for its icon; each constant serves as its own key.
 */
package unnamed;

/** The text toolbar items, with their label string and icon attribute. */
public enum TextContextMenuItems {
    Cut(android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    /**
     * Autofill passes 0 as its drawable attribute, so it has no icon attribute.
     */
    Autofill(android.R.string.autofill, 0);

    private final int stringId;
    private final int drawableId;

    TextContextMenuItems(int stringId, int drawableId) {
        this.stringId = stringId;
        this.drawableId = drawableId;
    }

    /**
     * Returning the constant itself keeps keys distinct across items and comparable by enum
     * identity.
     */
    public final Object getKey() {
        return this;
    }

    public final int getStringId() {
        return stringId;
    }

    public final int getDrawableId() {
        return drawableId;
    }
}
