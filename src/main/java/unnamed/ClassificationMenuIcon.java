package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable lambda showing a classification's Drawable drawable as a menu icon; it emits nothing itself. */
public final class ClassificationMenuIcon implements Function2 {
    public final Object drawable;
    public final byte kind;

    public ClassificationMenuIcon(Object drawable, byte kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
