package unnamed;

import java.util.Map;

/** The anchors of an anchored drag: each value's position in a; d is NaN for a value without one. */
public final class DraggableAnchors {
    public final Map a;

    public DraggableAnchors(Map a) {
        this.a = a;
    }

    public final float d(Object value) {
        Float position = (Float) a.get(value);
        return position == null ? Float.NaN : position;
    }
}
