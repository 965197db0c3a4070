package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

object FlowSymbols {
    /** The "no initial value" marker of a shared state. */
    @JvmField
    val UNSET: Any = Any()
}

/** collect(collector) with an explicit continuation. */
fun Flow<Any?>.collectInto(collector: FlowCollector<Any?>?, continuation: Continuation<*>): Any? =
    CoroutineHelpers.call(continuation) { collect(collector!!) }

/** Sets [value] when [expected] is null, else only while the flow still holds [expected]. */
fun MutableStateFlow<Any?>.update(expected: Any?, value: Any?): Boolean =
    if (expected == null) {
        this.value = value
        true
    } else {
        compareAndSet(expected, value)
    }
