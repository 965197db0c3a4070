package unnamed;

import androidx.compose.runtime.State;

/** The value an animation frame reached. */
public final class AnimationFrameValue implements State {
    public Object value;

    public AnimationFrameValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
