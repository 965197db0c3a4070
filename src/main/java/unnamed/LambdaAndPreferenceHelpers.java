package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * rememberComposableLambda: the real composable lambda, remembered under key.
 */
public final class LambdaAndPreferenceHelpers {
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** The value stored under key, or def. */
    public static Object getOrDefault(MutablePreferences preferences, PreferencesKey key, Object def) {
        Object value = preferences.get(key);
        return value == null ? def : value;
    }
}
