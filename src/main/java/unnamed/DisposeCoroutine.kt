package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class DisposeCoroutine(private val manager: k22) {

    /**
     * Loops until cancelled. It waits until manager.C() holds, then, when manager.K() holds,
     * schedules work and drains pending entries.
     */
    suspend fun run(scheduler: db) {
        val firstList = mutableListOf<Any?>()
        val secondList = mutableListOf<Any?>()
        val thirdList = mutableListOf<pw>()
        val firstSet = hi1()
        val secondSet = hi1()
        val thirdSet = hi1()
        val thirdSetView = d92(thirdSet)
        val fourthSet = hi1()

        while (true) {
            synchronized(manager.c) {}
            if (!manager.C()) {
                // Chờ đến khi manager.C() đúng; nếu chưa, continuation được giữ trong manager.r.
                suspendCancellableCoroutine<Unit> { cont ->
                    val ready = synchronized(manager.c) {
                        // C() is checked again under manager.c so a change made after the unlocked
                        // check is not missed. cont is parked in manager.r only when the check
                        // still fails.
                        if (manager.C()) {
                            cont
                        } else {
                            manager.r = cont
                            null
                        }
                    }
                    // Resumed outside the lock, and only when C() already held.
                    ready?.resume(Unit)
                }
            }
            if (manager.K()) {
                scheduler.a(i22(manager, thirdSet, fourthSet, firstList, secondList, firstSet, thirdList, secondSet, thirdSetView))
                // manager.l is copied and then cleared under the lock along with m.g, m.h_2, o and
                // n, so entries added later wait for the next round.
                val pairs = synchronized(manager.c) {
                    val pending = manager.l
                    if (pending.e != 0) {
                        val copy = dh1.b(pending)
                        manager.l.a()
                        val scopes = manager.m
                        (scopes.g as gi1).a()
                        (scopes.h_2 as gi1).a()
                        manager.o.a()
                        val result = yh1(copy.b)
                        val items = copy.a
                        // Builds one pq1 per copied reference and pairs it with its value from
                        // manager.n before n is cleared.
                        for (i in 0 until copy.b) {
                            val reference = items[i] as ug1
                            val value = manager.n.g(reference)
                            result.a(pq1(reference, value))
                        }
                        manager.n.a()
                        result
                    } else {
                        tl1.b
                    }
                }
                val entries = pairs.a
                for (i in 0 until pairs.b) {
                    val pair = entries[i] as pq1
                    val reference = pair.f as ug1
                    val state = pair.g as tg1?
                    // A removed content that no insert took back is disposed with its saved state.
                    if (state != null) {
                        reference.composition.disposeUnusedMovableContent(state)
                    }
                }
                val stateHolder = manager.b
                (stateHolder.g as re).set(0)
                (stateHolder.h_2 as zg).p(gb0(27))
            }
        }
    }

    companion object {
        @JvmStatic
        fun copyPendingItems(destination: MutableList<ug1>, manager: k22) {
            destination.clear()
            synchronized(manager.c) {
                destination.addAll(manager.k)
                manager.k.clear()
            }
        }

        @JvmStatic
        fun clearAllSlots(
            manager: k22,
            firstList: MutableList<Any?>,
            secondList: MutableList<Any?>,
            compositions: MutableList<pw>,
            firstSet: hi1,
            secondSet: hi1,
            thirdSet: hi1,
            fourthSet: hi1
        ) {
            // Runs entirely under manager.c. Elements of compositions, firstSet and fourthSet get
            // a() and then go to manager.L. secondSet elements only get g(), and thirdSet is
            // cleared without visiting.
            synchronized(manager.c) {
                firstList.clear()
                secondList.clear()
                val iterator = compositions.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    next.a()
                    manager.L(next)
                }
                compositions.clear()

                // Duyệt các phần tử của tập theo từng nhóm metadata 8 ô.
                val firstElements = firstSet.b
                val firstMetadata = firstSet.a
                // The last group index is size minus 2. With fewer than two metadata words,
                // nothing is visited.
                val firstLastIndex = firstMetadata.size - 2
                if (firstLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = firstMetadata[group]
                        if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // Before the last group, group minus lastIndex is negative and its
                            // inverse non-negative, so count is 8. At the last group the
                            // difference is 0 and the inverse is -1, so count is 7.
                            val count = 8 - ((group - firstLastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // A metadata byte below 128 marks a slot to visit. Shifting by 8
                                // moves to the next slot.
                                if ((slots and 0xffL) < 128L) {
                                    val composition = firstElements[(group shl 3) + slot] as pw
                                    composition.a()
                                    manager.L(composition)
                                }
                                slots = slots shr 8
                            }
                            // A count other than 8 means the last group was just scanned.
                            if (count != 8) {
                                break
                            }
                        }
                        // This also ends the walk when the mask test skipped the last group.
                        if (group == firstLastIndex) {
                            break
                        }
                        group++
                    }
                }
                // Cleared only after every element has been passed to manager.L.
                firstSet.b()

                val secondElements = secondSet.b
                val secondMetadata = secondSet.a
                val secondLastIndex = secondMetadata.size - 2
                if (secondLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = secondMetadata[group]
                        if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - secondLastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    (secondElements[(group shl 3) + slot] as pw).g()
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
                secondSet.b()
                thirdSet.b()

                val fourthElements = fourthSet.b
                val fourthMetadata = fourthSet.a
                val fourthLastIndex = fourthMetadata.size - 2
                if (fourthLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = fourthMetadata[group]
                        if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - fourthLastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    val composition = fourthElements[(group shl 3) + slot] as pw
                                    composition.a()
                                    manager.L(composition)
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
                fourthSet.b()
            }
        }
    }
}
