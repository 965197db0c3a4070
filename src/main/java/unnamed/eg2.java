package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * SheetState: positional threshold a and velocity threshold b (px, px/s), current value c,
 * confirmValueChange d.
 */
public final class eg2 {
    public final Function0 a;
    public final Function0 b;
    public final MutableState c;
    public final Function1 d;

    public eg2(Function0 a, Function0 b, fg2 value, Function1 d) {
        this.a = a;
        this.b = b;
        this.c = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        this.d = d;
    }

    /** settle: a downward fling past the velocity threshold hides the sheet, an upward one expands it, if d agrees. */
    public final void e(float velocity) {
        float threshold = ((Number) b.invoke()).floatValue();
        fg2 target = velocity >= threshold ? fg2.Hidden : velocity <= -threshold ? fg2.Expanded : (fg2) c.getValue();
        if ((Boolean) d.invoke(target)) {
            c.setValue(target);
        }
    }
}
