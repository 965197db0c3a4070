package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Merged completion handler; kind 1 calls onDismissRequest once the sheet sheetState is hidden. */
public final class bf1 implements Function1 {
    public final eg2 sheetState;
    public final Function0 onDismissRequest;
    public final byte kind;

    public bf1(eg2 sheetState, Function0 onDismissRequest, byte kind) {
        this.sheetState = sheetState;
        this.onDismissRequest = onDismissRequest;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        if (sheetState.currentValue.getValue() == fg2.Hidden) {
            onDismissRequest.invoke();
        }
        return Unit.INSTANCE;
    }
}
