package unnamed;

import kotlin.jvm.functions.Function0;

/** AccessibilityAction: label a, action b. */
public final class m1 {
    public final String a;
    public final Function0 b;

    public m1(String a, Function0 b) {
        this.a = a;
        this.b = b;
    }
}
