package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Merged lambda class; kind 2 is the start alignment of a spaced arrangement: (size, layoutDirection) -> 0.
 */
public final class i implements Function2 {
    public final byte a;

    public i(byte a) {
        this.a = a;
    }

    @Override
    public final Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
