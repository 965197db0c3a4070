/*
 * Supplies a text-classification menu entry's label as a String, read from whichever Android
 * object source holds.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;
import kotlin.jvm.functions.Function0;

/** Merged lambda: the label of a TextClassification (kind 1) or a RemoteAction (kind 2). */
public final class ClassificationMenuLabel implements Function0 {
    public final Object source;
    public final byte kind;

    public ClassificationMenuLabel(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 1 is read as a RemoteAction, so source must match kind or the cast
        // fails.
        CharSequence label = kind == 1 ? ((TextClassification) source).getLabel() : ((RemoteAction) source).getTitle();
        // String.valueOf turns a null label into the text "null".
        return String.valueOf(label);
    }
}
