/*
 * Describes a running animation: the latest frame value wrapped in an AnimationFrameValue, a
 * snapshot isRunning flag that starts true, and the cancel callback. AnimationStateUpdater copies
 * the frame value into an AnimationState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/** AnimationScope of a running animation: value, isRunning, onCancel. */
public final class AnimationScope {
    public final AnimationFrameValue value;
    public final MutableState isRunning = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    public final Function0 onCancel;

    public AnimationScope(Object value, Function0 onCancel) {
        this.value = new AnimationFrameValue(value);
        this.onCancel = onCancel;
    }
}
