/*
 * Thin static delegates to the Kotlin and Compose runtimes. updateFlags and adjustFlags are
 * identical, and both forward to updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Set;
import kotlin.collections.SetsKt;

/** setOf, and Compose's updateChangedFlags under two names. */
public final class SetFactory {
    public static <T> Set<T> setOf(T[] items) {
        return SetsKt.setOf(items);
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * Same result as updateFlags for every input.
     */
    public static int adjustFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
