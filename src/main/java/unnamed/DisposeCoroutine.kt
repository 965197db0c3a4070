/*
 * Runs an endless loop on behalf of a Worker. Each round waits until the manager has scheduling
 * work and then runs a frame through FrameClockAdapter. After that it disposes movable content
 * that was removed and never reinserted. The removed-content maps on manager are copied and
 * cleared under manager.stateLock, and the disposal calls run after the lock is released. The
 * companion helpers also hold the lock. One moves pending inserts out of the manager. The other
 * empties a set of scratch collections, first abandoning or finishing the compositions they hold.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume

class DisposeCoroutine(private val manager: Worker) {

    /**
     * Loops until cancelled. It waits until manager.hasSchedulingWork() holds, then, when
     * manager.recordComposerModifications() holds, schedules work and drains pending entries.
     */
    suspend fun run(scheduler: FrameClockAdapter) {
        // These scratch collections are created once per run call and reused on every round, so
        // each frame body receives the same instances.
        val firstList = mutableListOf<Any?>()
        val secondList = mutableListOf<Any?>()
        val thirdList = mutableListOf<ControlledComposition>()
        val firstSet = MutableScatterSet()
        val secondSet = MutableScatterSet()
        val thirdSet = MutableScatterSet()
        // thirdSetView is built over thirdSet, so the frame body gets that set twice: once
        // directly and once through the wrapper.
        val thirdSetView = MutableSetWrapper(thirdSet)
        val fourthSet = MutableScatterSet()

        // The loop has no exit condition and ends only through an exception from a suspending
        // call, for example when the coroutine is cancelled while parked in
        // suspendCancellableCoroutine.
        while (true) {
            synchronized(manager.stateLock) {}
            if (!manager.hasSchedulingWork()) {
                // Waits until manager.hasSchedulingWork() holds; until then the continuation is kept
                // in manager.workContinuation.
                suspendCancellableCoroutine<Unit> { cont ->
                    val ready = synchronized(manager.stateLock) {
                        // hasSchedulingWork() is checked again under manager.stateLock so a change
                        // made after the unlocked check is not missed. cont is parked in
                        // manager.workContinuation only when the check still fails.
                        if (manager.hasSchedulingWork()) {
                            cont
                        } else {
                            manager.workContinuation = cont
                            null
                        }
                    }
                    // Resumed outside the lock, and only when hasSchedulingWork() already held.
                    ready?.resume(Unit)
                }
            }
            // When recordComposerModifications() returns false, the round runs no frame and no
            // disposal, and the loop goes back to waiting.
            if (manager.recordComposerModifications()) {
                // All eight scratch collections go to the frame body, and the disposal below
                // starts only after withFrameNanos returns.
                scheduler.withFrameNanos(RecomposeFrameBody(manager, thirdSet, fourthSet, firstList, secondList, firstSet, thirdList, secondSet, thirdSetView))
                // manager.movableContentRemoved is copied and then cleared under the lock along with
                // the nested states' first and second, the nested extractions and the available
                // states, so entries added later wait for the next round.
                val pairs = synchronized(manager.stateLock) {
                    val pending = manager.movableContentRemoved
                    // pending.size is checked first, so an empty round leaves the nested maps and
                    // available states untouched and yields ObjectLists.EMPTY.
                    if (pending.size != 0) {
                        val copy = MultiValueMaps.values(pending)
                        manager.movableContentRemoved.clear()
                        val scopes = manager.movableContentNestedStatesAvailable
                        (scopes.first as MutableScatterMap).clear()
                        (scopes.second as MutableScatterMap).clear()
                        manager.movableContentNestedExtractionsPending.clear()
                        // result holds one Pair per removed reference, in copy order; for example,
                        // three references give three Pairs.
                        val result = MutableObjectList(copy.size)
                        val items = copy.content
                        // Builds one Pair per copied reference and pairs it with its value from
                        // manager.movableContentStatesAvailable before that map is cleared.
                        for (i in 0 until copy.size) {
                            val reference = items[i] as MovableContentStateReference
                            val value = manager.movableContentStatesAvailable.get(reference)
                            result.add(Pair(reference, value))
                        }
                        manager.movableContentStatesAvailable.clear()
                        result
                    } else {
                        ObjectLists.EMPTY
                    }
                }
                // These Pairs are processed after the synchronized block has returned, so
                // disposeUnusedMovableContent runs without manager.stateLock held.
                val entries = pairs.content
                for (i in 0 until pairs.size) {
                    val pair = entries[i] as Pair<*, *>
                    val reference = pair.first as MovableContentStateReference
                    val state = pair.second as MovableContentState?
                    // A removed content that no insert took back is disposed with its saved state.
                    if (state != null) {
                        reference.composition.disposeUnusedMovableContent(state)
                    }
                }
                // After each round that ran a frame, the AtomicInteger in frameState.first is
                // reset to zero and an event goes out through the EventRelay in frameState.second,
                // both outside the lock.
                val stateHolder = manager.frameState
                (stateHolder.first as AtomicInteger).set(0)
                (stateHolder.second as EventRelay).dispatch(KindEvent(27))
            }
        }
    }

    companion object {
        @JvmStatic
        fun copyPendingItems(destination: MutableList<MovableContentStateReference>, manager: Worker) {
            destination.clear()
            synchronized(manager.stateLock) {
                destination.addAll(manager.movableContentAwaitingInsert)
                manager.movableContentAwaitingInsert.clear()
            }
        }

        @JvmStatic
        fun clearAllSlots(
            manager: Worker,
            firstList: MutableList<Any?>,
            secondList: MutableList<Any?>,
            compositions: MutableList<ControlledComposition>,
            firstSet: MutableScatterSet,
            secondSet: MutableScatterSet,
            thirdSet: MutableScatterSet,
            fourthSet: MutableScatterSet
        ) {
            // Runs entirely under manager.stateLock. Elements of compositions, firstSet and
            // fourthSet get abandonChanges() and then go to manager.recordFailedCompositionLocked.
            // secondSet elements only get changesApplied(), and thirdSet is cleared without visiting.
            synchronized(manager.stateLock) {
                // firstList and secondList are only emptied, and nothing is called on their
                // elements.
                firstList.clear()
                secondList.clear()
                // Each composition gets abandonChanges() before recordFailedCompositionLocked, and
                // the list is cleared only after the whole walk.
                val iterator = compositions.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    next.abandonChanges()
                    manager.recordFailedCompositionLocked(next)
                }
                compositions.clear()

                // Walks the set's elements group by group, 8 metadata slots at a time.
                val firstElements = firstSet.elements
                val firstMetadata = firstSet.metadata
                // lastIndex is metadata.size - 2, so a set with fewer than two metadata words is
                // not walked at all.
                val firstLastIndex = firstMetadata.size - 2
                if (firstLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = firstMetadata[group]
                        // When the mask test equals the mask itself, the whole group is skipped
                        // without reading any element; otherwise every slot byte in the group is
                        // checked.
                        if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for each group before the last and 7 for the last. For
                            // example, with lastIndex 2, group 0 gives (0 - 2).inv() = 1, then
                            // ushr 31 = 0, so count is 8. Group 2 gives (0).inv() = -1, then ushr
                            // 31 = 1, so count is 7.
                            val count = 8 - ((group - firstLastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // A low byte below 128 marks a slot whose element is visited;
                                // slots shr 8 then moves the next slot's byte into the low
                                // position.
                                if ((slots and 0xffL) < 128L) {
                                    // The element index is group * 8 + slot; for example, group 1,
                                    // slot 3 reads elements[11].
                                    val composition = firstElements[(group shl 3) + slot] as ControlledComposition
                                    composition.abandonChanges()
                                    manager.recordFailedCompositionLocked(composition)
                                }
                                slots = slots shr 8
                            }
                            // A count below 8 occurs only on the last group, so this break ends
                            // the walk once that group has been scanned.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == firstLastIndex) {
                            break
                        }
                        group++
                    }
                }
                // Cleared only after every element has been passed to
                // manager.recordFailedCompositionLocked.
                firstSet.clear()

                val secondElements = secondSet.elements
                val secondMetadata = secondSet.metadata
                val secondLastIndex = secondMetadata.size - 2
                if (secondLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = secondMetadata[group]
                        if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - secondLastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    (secondElements[(group shl 3) + slot] as ControlledComposition).changesApplied()
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == secondLastIndex) {
                            break
                        }
                        group++
                    }
                }
                secondSet.clear()
                thirdSet.clear()

                // Same group walk as firstSet, done last, after secondSet and thirdSet have
                // already been emptied.
                val fourthElements = fourthSet.elements
                val fourthMetadata = fourthSet.metadata
                val fourthLastIndex = fourthMetadata.size - 2
                if (fourthLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = fourthMetadata[group]
                        if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - fourthLastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    val composition = fourthElements[(group shl 3) + slot] as ControlledComposition
                                    composition.abandonChanges()
                                    manager.recordFailedCompositionLocked(composition)
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == fourthLastIndex) {
                            break
                        }
                        group++
                    }
                }
                fourthSet.clear()
            }
        }
    }
}
