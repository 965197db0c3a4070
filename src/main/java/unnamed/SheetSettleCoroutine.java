/*
 * Lets a fling end be run as a coroutine body. Each invoke binds a fresh copy of the captured
 * sheet state and velocity to the caller's continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Suspend lambda settling the sheet sheetState with velocity. */
public final class SheetSettleCoroutine extends ContinuationBase implements Function2 {
    public final SheetState sheetState;
    public final float velocity;

    public SheetSettleCoroutine(SheetState sheetState, float velocity, Object completion) {
        super((Continuation) completion);
        this.sheetState = sheetState;
        this.velocity = velocity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // invokeSuspend runs at once, and settle never suspends, so the caller gets Unit back
        // directly rather than COROUTINE_SUSPENDED.
        return new SheetSettleCoroutine(sheetState, velocity, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        sheetState.settle(velocity);
        return Unit.INSTANCE;
    }
}
