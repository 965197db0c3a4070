/*
 * Runs one of two deferred actions when invoked: starting an activity for a classification's
 * intent, or launching a coroutine. The kind byte picks the branch, and first and second are cast
 * to the types that branch needs.
 */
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
 * Merged lambda: kind 1 opens a TextClassification's intent from Context first; kind 3 launches the
 * suspend action second in scope first, starting at once.
 */
public final class IntentAndLaunchActions implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public IntentAndLaunchActions(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every kind other than 1 takes the coroutine branch.
        if (kind == 1) {
            Intent intent = ((TextClassification) second).getIntent();
            // A classification without an intent does nothing. NEW_TASK lets startActivity run
            // from a context that is not an activity.
            if (intent != null) {
                ((Context) first).startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } else {
            // UNDISPATCHED runs the block on the calling thread up to its first suspension.
            BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (Function2) second);
        }
        return Unit.INSTANCE;
    }
}
