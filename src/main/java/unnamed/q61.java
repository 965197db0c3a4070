package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/**
 * LegacyTextFieldState: A and B the selection- and deletion-preview ranges (boxed cs2, collapsed =
 * none), y the highlight paint in colour z, x the IME action runner, c the layout, g onValueChange.
 */
public final class q61 {
    public final MutableState A = SnapshotStateKt.mutableStateOf(new cs2(0L), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState B = SnapshotStateKt.mutableStateOf(new cs2(0L), SnapshotStateKt.structuralEqualityPolicy());
    public final ha3 y = new ha3();
    public long z;
    public mz x;
    public wr2 c;
    public Function1 g;

    public final wr2 d() {
        return c;
    }

    public final void e(hr2 value) {
        g.invoke(value);
    }
}
