package unnamed;

import kotlin.jvm.functions.Function1;

/** FocusTargetNode; A(imeAction) hands an IME action to its handler a and tells whether it was handled. */
public class hl0 {
    public Function1 a;

    public final boolean A(int imeAction) {
        return a != null && (Boolean) a.invoke(imeAction);
    }
}
