package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/**
 * LegacyTextFieldState: selectionPreviewHighlightRange and deletionPreviewHighlightRange (boxed TextRange,
 * collapsed = none), highlightPaint in colour selectionBackgroundColor, keyboardActionRunner the IME
 * action runner, layoutResult the layout, onValueChange the value listener.
 */
public final class LegacyTextFieldState {
    public final MutableState selectionPreviewHighlightRange = SnapshotStateKt.mutableStateOf(new TextRange(0L), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState deletionPreviewHighlightRange = SnapshotStateKt.mutableStateOf(new TextRange(0L), SnapshotStateKt.structuralEqualityPolicy());
    public final AndroidPaint highlightPaint = new AndroidPaint();
    public long selectionBackgroundColor;
    public KeyboardActionRunner keyboardActionRunner;
    public TextLayoutResultProxy layoutResult;
    public Function1 onValueChange;

    public final TextLayoutResultProxy getLayoutResult() {
        return layoutResult;
    }

    public final void notifyValueChange(TextFieldValue value) {
        onValueChange.invoke(value);
    }
}
