package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Merged completion handler; kind 1 calls onDismissRequest b once the sheet a is hidden. */
public final class bf1 implements Function1 {
    public final eg2 a;
    public final Function0 b;
    public final byte c;

    public bf1(eg2 a, Function0 b, byte c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object invoke(Object cause) {
        if (a.c.getValue() == fg2.Hidden) {
            b.invoke();
        }
        return Unit.INSTANCE;
    }
}
