/*
 * Runs one frame of recomposition over scratch collections owned by the caller. Under the
 * manager's lock it moves pending invalidations into toRecompose, then clears the per-frame sets.
 * It recomposes each queued composition, applies the changes of those that reported any, and
 * notifies them. Each scratch collection is emptied after its stage so the next frame starts
 * clean.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * The frame body of DisposeCoroutine's loop: takes the invalidated compositions, recomposes each
 * once, applies the changed ones and reports them applied; the applied count goes to the
 * recomposer's counter. A failure abandons the frame (DisposeCoroutine.clearAllSlots).
 */
class RecomposeFrameBody(
    private val manager: Worker,
    private val modifiedValues: MutableScatterSet,
    private val alreadyComposed: MutableScatterSet,
    private val toRecompose: MutableList<Any?>,
    private val toInsert: MutableList<Any?>,
    private val toLateApply: MutableScatterSet,
    private val toApply: MutableList<ControlledComposition>,
    private val toComplete: MutableScatterSet,
    modifiedValuesSet: MutableSetWrapper
) : (Long) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTime: Long): Any? {
        try {
            // Invalidations are copied and cleared inside one locked block, so none added by
            // another thread can be lost between the two steps.
            synchronized(manager.stateLock) {
                toRecompose.addAll(manager.compositionInvalidations)
                manager.compositionInvalidations.clear()
            }
            modifiedValues.clear()
            alreadyComposed.clear()
            DisposeCoroutine.copyPendingItems(toInsert as MutableList<MovableContentStateReference>, manager)
            toInsert.clear()
            for (composition in toRecompose) {
                composition as ControlledComposition
                // Only compositions whose recompose returns true have their changes applied, but
                // every one is recorded as already composed.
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
            // Walks every slot of the scatter set and uses its metadata to skip empty slots.
            for (i in toComplete.elements.indices) {
                if (MutableScatterSet.full(toComplete.metadata, i)) {
                    (toComplete.elements[i] as ControlledComposition).changesApplied()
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
