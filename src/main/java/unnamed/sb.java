package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/** AnimationScope of a running animation: value e, isRunning i, onCancel d. */
public final class sb {
    public final pr1 e;
    public final MutableState i = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    public final Function0 d;

    public sb(Object value, Function0 d) {
        this.e = new pr1(value);
        this.d = d;
    }
}
