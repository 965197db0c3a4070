package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * SheetState: positionalThreshold and velocityThreshold (px, px/s), currentValue,
 * confirmValueChange.
 */
public final class SheetState {
    public final Function0 positionalThreshold;
    public final Function0 velocityThreshold;
    public final MutableState currentValue;
    public final Function1 confirmValueChange;

    public SheetState(Function0 positionalThreshold, Function0 velocityThreshold, SheetValue value, Function1 confirmValueChange) {
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
        this.currentValue = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        this.confirmValueChange = confirmValueChange;
    }

    /** settle: a downward fling past the velocity threshold hides the sheet, an upward one expands it, if confirmValueChange agrees. */
    public final void settle(float velocity) {
        float threshold = ((Number) velocityThreshold.invoke()).floatValue();
        SheetValue target = velocity >= threshold ? SheetValue.Hidden : velocity <= -threshold ? SheetValue.Expanded : (SheetValue) currentValue.getValue();
        if ((Boolean) confirmValueChange.invoke(target)) {
            currentValue.setValue(target);
        }
    }
}
