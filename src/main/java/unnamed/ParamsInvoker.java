/*
 * Composable callback that captures rendering arguments and replays them into a render call each
 * time it is invoked with a composer. Boolean flags arrive as ints and are turned back into 0 or 1
 * on the way out, and the code is narrowed to a short.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker implements Function2 {
    public final String key;
    public final StyleConfig config;
    public final TransformSpec transformation;
    public final boolean primary;
    public final boolean secondary;
    public final int count;
    public final boolean enabled;
    public final int limit;
    public final short code;

    public ParamsInvoker(String key, StyleConfig config, TransformSpec transformation, int primaryFlag, boolean secondary, int count, int enabledFlag, int flags, int code) {
        this.key = key;
        this.config = config;
        this.transformation = transformation;
        // Any nonzero int counts as true.
        this.primary = primaryFlag != 0;
        this.secondary = secondary;
        this.count = count;
        this.enabled = enabledFlag != 0;
        this.limit = flags;
        // Narrowing keeps only the low 16 bits, e.g. 65537 becomes 1.
        this.code = (short) code;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerHandle = (Composer) composer;
        ((Integer) changed).intValue();
        // The stored flags get bit 0 forced on before the update, e.g. 4 becomes 5.
        int updatedFlags = SetFactory.updateFlags(this.limit | 1);
        ToArrayHelper.render(this.key, this.config, this.transformation, this.primary ? 1 : 0, this.secondary, this.count, this.enabled ? 1 : 0, composerHandle, updatedFlags, this.code);
        return kotlin.Unit.INSTANCE;
    }
}
