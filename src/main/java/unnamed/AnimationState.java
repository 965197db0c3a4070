/*
 * Holds one animated value in snapshot state; with structural equality, setting an equal value
 * triggers no recomposition.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** AnimationState: its value state. */
public final class AnimationState {
    public final MutableState valueState;

    public AnimationState(Object value) {
        valueState = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
