package unnamed;

import kotlin.jvm.functions.Function0;

/** AccessibilityAction: label, action. */
public final class m1 {
    public final String label;
    public final Function0 action;

    public m1(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }
}
