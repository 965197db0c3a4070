package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Stores the arguments of one render call so that it can be replayed later with a composer.
 */
public final class ParamsInvoker implements Function2 {
    public final String key;
    public final StyleConfig config;
    public final TransformSpec transformation;
    public final int primary;
    public final boolean secondary;
    public final int count;
    public final int enabled;
    public final int limit;
    public final short code;

    public ParamsInvoker(String key, StyleConfig config, TransformSpec transformation, int primaryFlag, boolean secondary, int count, int enabledFlag, int flags, int code) {
        this.key = key;
        this.config = config;
        this.transformation = transformation;
        // The int flags are stored and replayed as given.
        this.primary = primaryFlag;
        this.secondary = secondary;
        this.count = count;
        this.enabled = enabledFlag;
        this.limit = flags;
        this.code = (short) code;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerHandle = (Composer) composer;
        ((Integer) changed).intValue();
        // Bit 1 is always set on limit before it is passed to updateFlags.
        int updatedFlags = SetFactory.updateFlags(this.limit | 1);
        ToArrayHelper.render(this.key, this.config, this.transformation, this.primary, this.secondary, this.count, this.enabled, composerHandle, updatedFlags, this.code);
        return kotlin.Unit.INSTANCE;
    }
}
