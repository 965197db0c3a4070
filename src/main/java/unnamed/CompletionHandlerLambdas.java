/*
 * Runs as a completion handler after a sheet operation, calling onDismissRequest only if the sheet
 * has ended up Hidden.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Merged completion handler; kind 1 calls onDismissRequest once the sheet sheetState is hidden. */
public final class CompletionHandlerLambdas implements Function1 {
    public final SheetState sheetState;
    public final Function0 onDismissRequest;
    public final byte kind;

    public CompletionHandlerLambdas(SheetState sheetState, Function0 onDismissRequest, byte kind) {
        this.sheetState = sheetState;
        this.onDismissRequest = onDismissRequest;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        // Neither cause nor kind is read, so the check runs the same whether the job finished or
        // was cancelled, and a sheet still showing is left alone.
        if (sheetState.currentValue.getValue() == SheetValue.Hidden) {
            onDismissRequest.invoke();
        }
        return Unit.INSTANCE;
    }
}
