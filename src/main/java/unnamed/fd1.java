package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * FormUtils under its short name.
 */
public final class fd1 {
    public static void d(String value, Function1 onValueChange, String label, int keyboardType, boolean password, Composer composer, int changed, int mask) {
        FormUtils.LabeledTextField(value, onValueChange, label, keyboardType, password, composer, changed, mask);
    }

    public static int O(float value) {
        return Math.round(value);
    }
}
