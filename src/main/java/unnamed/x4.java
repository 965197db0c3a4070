package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** AnchoredDraggableState: anchors g, current value h, offset e (NaN until set). */
public final class x4 {
    public final DraggableAnchors g;
    public final MutableState h;
    public float e = Float.NaN;

    public x4(DraggableAnchors g, Object value) {
        this.g = g;
        this.h = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final DraggableAnchors d() {
        return g;
    }

    /** requireOffset */
    public final float f() {
        if (Float.isNaN(e)) {
            throw new IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?");
        }
        return e;
    }
}
