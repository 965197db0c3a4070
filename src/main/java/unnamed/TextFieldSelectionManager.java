/*
 * Edits the field's TextFieldValue for copy, paste and cut and sends every change through
 * updateValue. updateValue stores the new value before calling onValueChange. copy and cut do
 * nothing on a collapsed selection, and paste does nothing when the first clipboard item has no
 * text. These methods call clipboardManager directly, so it must be set before they run.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * TextFieldSelectionManager: value reported through onValueChange, field state, visualTransformation,
 * clipboardManager (null: none), clipboardHasText whether it holds text, enabled, editable,
 * toolbarShown, requestAutofillAction.
 */
public final class TextFieldSelectionManager {
    public TextFieldValue value;
    public Function1 onValueChange;
    public LegacyTextFieldState state;
    public Object visualTransformation;
    public ClipboardManager clipboardManager;
    /**
     * Structural equality means that writing TRUE again after a later copy is not seen as a change
     * by snapshot readers.
     */
    public final MutableState clipboardHasText = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public boolean enabled = true;
    public boolean editable = true;
    public boolean toolbarShown;
    public Function0 requestAutofillAction;

    public TextFieldSelectionManager(TextFieldValue value, Function1 onValueChange) {
        this.value = value;
        this.onValueChange = onValueChange;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isEditable() {
        return editable;
    }

    public final TextFieldValue getValue() {
        return value;
    }

    /**
     * The field is assigned before the callback so that a callback reading getValue already sees
     * the new value.
     */
    final void updateValue(TextFieldValue value) {
        this.value = value;
        onValueChange.invoke(value);
    }

    /**
     * min and max let a reversed selection yield the same substring.
     */
    private String selected() {
        return value.text.text.substring(TextRange.min(value.selection), TextRange.max(value.selection));
    }

    /** Copies the selection; cancelSelection then collapses it to its end. */
    public final void copy(boolean cancelSelection) {
        if (TextRange.isCollapsed(value.selection)) {
            return;
        }
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, selected()));
        // This class only ever sets the flag to true; nothing here resets it.
        clipboardHasText.setValue(Boolean.TRUE);
        if (cancelSelection) {
            int end = TextRange.max(value.selection);
            // Example: selection 5..2 becomes a cursor at 5.
            updateValue(new TextFieldValue(value.text, TextRange.pack(end, end)));
        }
    }

    /** Replaces the selection with the clipboard text, the cursor after it. */
    public final void paste() {
        ClipData clip = clipboardManager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        String pasted = clip.getItemAt(0).getText().toString();
        String text = value.text.text;
        int start = TextRange.min(value.selection);
        int cursor = start + pasted.length();
        // Example: "abc" with selection 1..2 and pasted "ZZ" gives "aZZc" with the cursor at 1 + 2
        // = 3.
        updateValue(new TextFieldValue(new AnnotatedString(text.substring(0, start) + pasted + text.substring(TextRange.max(value.selection))), TextRange.pack(cursor, cursor)));
    }

    /** Copies the selection, then removes it. */
    public final void cut() {
        if (TextRange.isCollapsed(value.selection)) {
            return;
        }
        // copy(false) leaves value untouched, so the lines below still read the original selection
        // when they remove it.
        copy(false);
        String text = value.text.text;
        int start = TextRange.min(value.selection);
        updateValue(new TextFieldValue(new AnnotatedString(text.substring(0, start) + text.substring(TextRange.max(value.selection))), TextRange.pack(start, start)));
    }
}
