/*
 * Runs one clipboard action on a TextFieldSelectionManager when invoked as a coroutine body,
 * choosing cut, copy or paste by kind and finishing at once with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Merged suspend lambda over the selection manager: kind 1 cut, 2 copy, 3 paste. */
public final class ClipboardActionLambdas implements Function2 {
    public final TextFieldSelectionManager manager;
    public final Object completion;
    public final byte kind;

    public ClipboardActionLambdas(TextFieldSelectionManager manager, Object completion, byte kind) {
        this.manager = manager;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Any kind other than 1 or 2 falls through to paste; scope, continuation and completion
        // are not read.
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
