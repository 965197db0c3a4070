package unnamed;

import java.util.Map;

/** The anchors of an anchored drag: each value's position in positions; positionOf is NaN for a value without one. */
public final class DraggableAnchors {
    public final Map positions;

    public DraggableAnchors(Map positions) {
        this.positions = positions;
    }

    public final float positionOf(Object value) {
        Float position = (Float) positions.get(value);
        return position == null ? Float.NaN : position;
    }
}
