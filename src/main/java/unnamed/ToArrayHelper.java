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
     * A composable's restart group that draws its key as one text node through the renderer
     * (TextViews.text); the other arguments are not drawn. When the scope is invalidated,
     * ParamsInvoker calls this again with the same arguments.
     */
    public static void render(String key, StyleConfig config, TransformSpec transformation, int primary, boolean secondary, int count, int enabled, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1154513247);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextViews.text(key, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ParamsInvoker(key, config, transformation, primary, secondary, count, enabled, changed, defaults));
        }
    }
}
