package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Sets a node's composite key hash the way Updater.set does.
 */
public final class NodeHelpers {
    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer applyComposer) {
        NodeApplier.set(composer, setter, hash);
    }
}
