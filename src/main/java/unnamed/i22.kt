package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * The frame body of DisposeCoroutine's loop: takes the invalidated compositions, recomposes each
 * once, applies the changed ones and reports them applied; the applied count goes to the
 * recomposer's counter. A failure abandons the frame (DisposeCoroutine.clearAllSlots).
 */
class i22(
    private val manager: k22,
    private val modifiedValues: hi1,
    private val alreadyComposed: hi1,
    private val toRecompose: MutableList<Any?>,
    private val toInsert: MutableList<Any?>,
    private val toLateApply: hi1,
    private val toApply: MutableList<pw>,
    private val toComplete: hi1,
    modifiedValuesSet: d92
) : (Long) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTime: Long): Any? {
        try {
            synchronized(manager.stateLock) {
                toRecompose.addAll(manager.compositionInvalidations)
                manager.compositionInvalidations.clear()
            }
            modifiedValues.clear()
            alreadyComposed.clear()
            DisposeCoroutine.copyPendingItems(toInsert as MutableList<ug1>, manager)
            toInsert.clear()
            for (composition in toRecompose) {
                composition as pw
                if (composition.recompose()) {
                    toApply.add(composition)
                }
                alreadyComposed.add(composition)
            }
            toRecompose.clear()
            for (composition in toApply) {
                toComplete.add(composition)
                composition.applyChanges()
            }
            toApply.clear()
            for (i in toComplete.elements.indices) {
                if (hi1.full(toComplete.metadata, i)) {
                    (toComplete.elements[i] as pw).changesApplied()
                }
            }
            (manager.frameState.first as AtomicInteger).addAndGet(toComplete.size)
            toComplete.clear()
        } catch (e: Throwable) {
            DisposeCoroutine.clearAllSlots(manager, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed)
        }
        return Unit
    }
}
