package unnamed;

import kotlin.jvm.functions.Function1;

/** Forwards to the latest callback held in a state. */
public final class ValueCallback implements Function1 {
    public final Function1 callback;

    public ValueCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        return this.callback.invoke(value);
    }
}
