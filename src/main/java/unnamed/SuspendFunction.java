package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend function of one argument in its compiled form: the result, or COROUTINE_SUSPENDED. */
public interface SuspendFunction {
    Object invoke(Object value, Continuation continuation);
}
