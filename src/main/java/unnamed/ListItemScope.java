package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;

/**
 * LazyItemScope, and itemsIndexed: calls itemContent(scope, index, composer, 0) once per index,
 * each in its own group keyed by the index.
 */
public final class ListItemScope {
    public static final ListItemScope INSTANCE = new ListItemScope();

    public static void itemsIndexed(int count, Function4 itemContent, Composer composer) {
        for (int index = 0; index < count; index++) {
            composer.startReplaceGroup(index);
            itemContent.invoke(INSTANCE, index, composer, 0);
            composer.endReplaceGroup();
        }
    }
}
