/*
 * Keeps a draggable's anchors, its current value in snapshot state, and its offset. The offset
 * starts as NaN, meaning no position yet. requireOffset returns it only after a real number has
 * been set, and throws otherwise.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** AnchoredDraggableState: anchors, currentValue, offset (NaN until set). */
public final class AnchoredDraggableState {
    public final DraggableAnchors anchors;
    public final MutableState currentValue;
    public float offset = Float.NaN;

    public AnchoredDraggableState(DraggableAnchors anchors, Object value) {
        this.anchors = anchors;
        // Structural equality means setting an equal value is not a change.
        this.currentValue = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final DraggableAnchors getAnchors() {
        return anchors;
    }

    /** requireOffset */
    public final float requireOffset() {
        if (Float.isNaN(offset)) {
            throw new IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?");
        }
        return offset;
    }
}
