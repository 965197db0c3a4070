package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Merged lambda: kind 1 opens a TextClassification's intent from Context a; kind 3 launches the
 * suspend action b in scope a, starting at once.
 */
public final class qf2 implements Function0 {
    public final Object a;
    public final Object b;
    public final byte c;

    public qf2(Object a, Object b, byte c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object invoke() {
        if (c == 1) {
            Intent intent = ((TextClassification) b).getIntent();
            if (intent != null) {
                ((Context) a).startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } else {
            BuildersKt.launch((CoroutineScope) a, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (Function2) b);
        }
        return Unit.INSTANCE;
    }
}
