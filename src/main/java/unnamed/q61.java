package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/**
 * LegacyTextFieldState: selectionPreviewHighlightRange and deletionPreviewHighlightRange (boxed cs2,
 * collapsed = none), highlightPaint in colour selectionBackgroundColor, keyboardActionRunner the IME
 * action runner, layoutResult the layout, onValueChange the value listener.
 */
public final class q61 {
    public final MutableState selectionPreviewHighlightRange = SnapshotStateKt.mutableStateOf(new cs2(0L), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState deletionPreviewHighlightRange = SnapshotStateKt.mutableStateOf(new cs2(0L), SnapshotStateKt.structuralEqualityPolicy());
    public final ha3 highlightPaint = new ha3();
    public long selectionBackgroundColor;
    public mz keyboardActionRunner;
    public wr2 layoutResult;
    public Function1 onValueChange;

    public final wr2 getLayoutResult() {
        return layoutResult;
    }

    public final void notifyValueChange(hr2 value) {
        onValueChange.invoke(value);
    }
}
