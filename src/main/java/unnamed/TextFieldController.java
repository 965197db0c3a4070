/*
 * Runs copy, cut and paste on an EditorValue against the platform clipboard, sends each new value
 * to a ValueListener, then leaves selection mode. Cut and paste both go through replaceSelection,
 * which splices the text around the selection and collapses the cursor after the inserted text. A
 * null clipboard makes copy and cut skip the clipboard write but still update the value, while
 * paste then does nothing.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

/** Selection mode and clipboard actions of a text field. */
public final class TextFieldController {
    public ClipboardManager clipboard;
    public boolean selectionMode;

    public final void enterSelectionMode() {
        this.selectionMode = true;
    }

    public final void exitSelectionMode() {
        this.selectionMode = false;
    }

    /** Copies the selected text and collapses the selection at its end. */
    public final void copy(EditorValue value, ValueListener listener) {
        String text = value.text.text;
        if (this.clipboard != null) {
            // Using min and max lets a reversed selection, with its end before its start, copy the
            // same substring.
            this.clipboard.setPrimaryClip(ClipData.newPlainText(null, text.substring(RangePacking.min(value.selection), RangePacking.max(value.selection))));
        }
        int end = RangePacking.max(value.selection);
        // Example: selection 5..2 collapses to a cursor at 5, the later edge, whichever way it was
        // dragged.
        listener.onValue(new EditorValue(RangePacking.pack(end, end), 4, text));
        exitSelectionMode();
    }

    public final void cut(EditorValue value, ValueListener listener) {
        if (this.clipboard != null) {
            this.clipboard.setPrimaryClip(ClipData.newPlainText(null, value.text.text.substring(RangePacking.min(value.selection), RangePacking.max(value.selection))));
        }
        replaceSelection(value, "", listener);
        exitSelectionMode();
    }

    public final void paste(EditorValue value, ValueListener listener) {
        ClipData clip = this.clipboard == null ? null : this.clipboard.getPrimaryClip();
        // An empty clip or a first item without text leaves both the value and selection mode
        // unchanged.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        replaceSelection(value, clip.getItemAt(0).getText().toString(), listener);
        exitSelectionMode();
    }

    /** Replaces the selection with text and puts the cursor after it. */
    public static EditorValue replaceSelection(EditorValue value, String insert, ValueListener listener) {
        String text = value.text.text;
        // Example: "hello" with selection 1..3 and insert "XY" gives "hXYlo" with the cursor at 1
        // + 2 = 3.
        int start = RangePacking.min(value.selection);
        int cursor = start + insert.length();
        EditorValue newValue = new EditorValue(RangePacking.pack(cursor, cursor), 4,
                text.substring(0, start) + insert + text.substring(RangePacking.max(value.selection)));
        listener.onValue(newValue);
        return newValue;
    }
}
