package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * SheetState: positionalThreshold and velocityThreshold (px, px/s), currentValue,
 * confirmValueChange.
 */
public final class eg2 {
    public final Function0 positionalThreshold;
    public final Function0 velocityThreshold;
    public final MutableState currentValue;
    public final Function1 confirmValueChange;

    public eg2(Function0 positionalThreshold, Function0 velocityThreshold, fg2 value, Function1 confirmValueChange) {
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
        this.currentValue = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        this.confirmValueChange = confirmValueChange;
    }

    /** settle: a downward fling past the velocity threshold hides the sheet, an upward one expands it, if confirmValueChange agrees. */
    public final void settle(float velocity) {
        float threshold = ((Number) velocityThreshold.invoke()).floatValue();
        fg2 target = velocity >= threshold ? fg2.Hidden : velocity <= -threshold ? fg2.Expanded : (fg2) currentValue.getValue();
        if ((Boolean) confirmValueChange.invoke(target)) {
            currentValue.setValue(target);
        }
    }
}
