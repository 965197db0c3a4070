package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import java.io.IOException;
import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;

/** Merged static holder: Collection.toArray for Kotlin collections, the DataStore write error, a composable. */
public final class ToArrayHelper {
    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toArrayTyped(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    /** A missing file on write: its parent directory is named in the message. */
    public static IOException notFoundError(String parent, Throwable cause) {
        return new IOException("Unable to create file in " + parent, cause);
    }

    /**
     * A composable's restart group: when the scope is invalidated, ParamsInvoker calls this again
     * with the same arguments. Its content is not in the first commit, so the group is empty.
     */
    public static void render(String key, StyleConfig config, TransformSpec transformation, int primary, boolean secondary, int count, int enabled, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1154513247);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ParamsInvoker(key, config, transformation, primary, secondary, count, enabled, changed, defaults));
        }
    }
}
