package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A data store (datastore-core's DataStoreImpl): [read] loads the stored value. The cache in
 * [state] holds the last value read, a [SyncBlocked] once closed; [changes] signal writes by
 * others; [startup] opens once the first read has run.
 */
class SyncHost(private val read: suspend () -> Any?) {
    val state = SyncCache()
    val startup = SyncStartup()
    val changes = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    fun store(): SyncHost = this

    /** The first read (readAndInit): opens the start-up gate, or throws its failure. */
    suspend fun refresh() {
        if (!startup.gate.isCompleted) {
            load(false)
            startup.gate.complete(Unit)
        }
    }

    /** Reads the stored value into the cache. */
    suspend fun load(requireLock: Boolean): Any? {
        val value = read()
        state.value = value
        return value
    }
}

class SyncCache {
    var value: Any? = null

    fun current(): Any? = value
}

class SyncStartup {
    val gate = CompletableDeferred<Any?>()
}

/** The final state of a closed store. */
class SyncBlocked(val reason: Throwable)

/** A failed read (ReadException) at [version]. */
data class SyncFailure(val error: Throwable, val version: Int)

/** The store's change collector: each change reloads the cache unless the store is closed. */
class SyncStep(private val owner: SyncHost, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (owner.state.current() !is SyncBlocked) {
            owner.load(true)
        }
    }
}
