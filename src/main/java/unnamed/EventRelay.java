package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Event relay: dispatch(event) hands the event to each listener. */
public final class EventRelay {
    public final List<Function1<Object, Object>> listeners = new ArrayList<>();

    public final void dispatch(Object event) {
        for (Function1<Object, Object> listener : new ArrayList<>(this.listeners)) {
            listener.invoke(event);
        }
    }
}
