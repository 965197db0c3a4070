package unnamed;

import androidx.compose.runtime.State;

/** The value an animation frame reached. */
public final class pr1 implements State {
    public Object value;

    public pr1(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
