package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;
import kotlin.jvm.functions.Function0;

/** Merged lambda: the label of a TextClassification (kind 1) or a RemoteAction (kind 2). */
public final class zk2 implements Function0 {
    public final Object a;
    public final byte b;

    public zk2(Object a, byte b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke() {
        CharSequence label = b == 1 ? ((TextClassification) a).getLabel() : ((RemoteAction) a).getTitle();
        return String.valueOf(label);
    }
}
