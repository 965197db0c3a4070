package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * FocusTargetNode; handleImeAction(imeAction) hands an IME action to its imeActionHandler and tells
 * whether it was handled.
 */
public class FocusTargetNode {
    public Function1 imeActionHandler;

    public final boolean handleImeAction(int imeAction) {
        return imeActionHandler != null && (Boolean) imeActionHandler.invoke(imeAction);
    }
}
