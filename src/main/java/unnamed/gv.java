package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** ComposableLambdaImpl: the real composable lambda a over block (key, tracked). */
public final class gv {
    public final ComposableLambda a;

    public gv(int key, boolean tracked, Object block) {
        a = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
