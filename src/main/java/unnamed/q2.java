package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * NodeHelpers under its short name.
 */
public final class q2 {
    public static void u(int hash, Composer composer, Function2 setter, Composer applyComposer) {
        NodeHelpers.applyKeyHash(hash, composer, setter, applyComposer);
    }

    /** Ends a transform: restores the canvas and puts back the size saved before it. */
    public static void w(yc context, long size) {
        context.getCanvas().restore();
        context.size = size;
    }
}
