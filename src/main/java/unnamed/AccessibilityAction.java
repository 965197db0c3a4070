/*
 * Holds a label string together with the Function0 to run; both are set once by the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** AccessibilityAction: label, action. */
public final class AccessibilityAction {
    public final String label;
    public final Function0 action;

    public AccessibilityAction(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }
}
