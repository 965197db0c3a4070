/*
 * Zero-argument provider whose kind byte picks the result: kind 0 builds a Handler bound to the
 * main looper, and any other kind builds an IntBox of 3. MAIN_INSTANCE is a shared kind-0
 * instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThreadHandlerProvider extends Lambda implements Function0 {

    public static final ThreadHandlerProvider MAIN_INSTANCE = new ThreadHandlerProvider(0, (byte) 0);
    public final byte kind;

    public ThreadHandlerProvider(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // A new Handler is created on every call.
                return new Handler(Looper.getMainLooper());
            default:
                return new IntBox(3);
        }
    }
}
