package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Coroutine block run for a [SyncHost].
 *
 * Variant 0 waits for the host's start-up gate and then collects its store changes into a [SyncStep];
 * any other variant refreshes the host and reloads its state, unless the current state is [SyncBlocked].
 */
class SyncCoroutine(private val owner: SyncHost, private val variant: Byte) : suspend (CoroutineScope) -> Any? {

  override suspend fun invoke(scope: CoroutineScope): Any? {
    if (variant.toInt() != 0) {
      if (owner.state.current() is SyncBlocked) {
        return owner.state.current()
      }

      try {
        owner.refresh()
      } catch (e: Throwable) {
        // Refresh errors come back as a SyncFailure value instead of escaping the block.
        return SyncFailure(e, -1)
      }

      return owner.load(false)
    }

    else {
      (owner.startup.gate as Deferred<Any?>).await()
      // This suspends for as long as the change flow runs, so Unit is returned only after
      // collection ends.
      CollectionUtils.flowOf(owner.store().changes, -1).collect(SyncStep(owner, 2))
      return Unit
    }
  }
}
