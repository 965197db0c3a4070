package unnamed;

import androidx.compose.runtime.State;

/** The value an animation frame reached. */
public final class pr1 implements State {
    public Object a;

    public pr1(Object a) {
        this.a = a;
    }

    public Object getValue() {
        return a;
    }
}
