package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Merged lambda class; kind 2 is the start alignment of a spaced arrangement: (size, layoutDirection) -> 0.
 */
public final class ArrangementLambdas implements Function2 {
    public final byte kind;

    public ArrangementLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
