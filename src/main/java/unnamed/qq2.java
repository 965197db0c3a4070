package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Merged suspend lambda over the selection manager: kind 1 cut, 2 copy, 3 paste. */
public final class qq2 implements Function2 {
    public final wq2 manager;
    public final Object completion;
    public final byte kind;

    public qq2(wq2 manager, Object completion, byte kind) {
        this.manager = manager;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 1) {
            manager.cut();
        } else if (kind == 2) {
            manager.copy(true);
        } else {
            manager.paste();
        }
        return Unit.INSTANCE;
    }
}
