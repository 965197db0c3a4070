package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Merged lambda class; kind 2 is the start alignment of a spaced arrangement: (size, layoutDirection) -> 0.
 */
public final class i implements Function2 {
    public final byte kind;

    public i(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
