package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/** AnimationScope of a running animation: value, isRunning, onCancel. */
public final class sb {
    public final pr1 value;
    public final MutableState isRunning = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    public final Function0 onCancel;

    public sb(Object value, Function0 onCancel) {
        this.value = new pr1(value);
        this.onCancel = onCancel;
    }
}
