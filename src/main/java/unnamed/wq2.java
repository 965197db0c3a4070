package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * TextFieldSelectionManager: value e reported through g, field state d, visual transformation f,
 * clipboard h (null: none), x whether it holds text, enabled k, editable j, toolbar shown w,
 * autofill request v.
 */
public final class wq2 {
    public hr2 e;
    public Function1 g;
    public q61 d;
    public Object f;
    public ClipboardManager h;
    public final MutableState x = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public boolean k = true;
    public boolean j = true;
    public boolean w;
    public Function0 v;

    public wq2(hr2 e, Function1 g) {
        this.e = e;
        this.g = g;
    }

    public final boolean i() {
        return k;
    }

    public final boolean h() {
        return j;
    }

    public final hr2 l() {
        return e;
    }

    final void m(hr2 value) {
        e = value;
        g.invoke(value);
    }

    private String selected() {
        return e.a.g.substring(cs2.f(e.b), cs2.e(e.b));
    }

    /** Copies the selection; cancelSelection then collapses it to its end. */
    public final void a(boolean cancelSelection) {
        if (cs2.c(e.b)) {
            return;
        }
        h.setPrimaryClip(ClipData.newPlainText(null, selected()));
        x.setValue(Boolean.TRUE);
        if (cancelSelection) {
            int end = cs2.e(e.b);
            m(new hr2(e.a, cs2.b(end, end)));
        }
    }

    /** Replaces the selection with the clipboard text, the cursor after it. */
    public final void o() {
        ClipData clip = h.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        String pasted = clip.getItemAt(0).getText().toString();
        String text = e.a.g;
        int start = cs2.f(e.b);
        int cursor = start + pasted.length();
        m(new hr2(new fc(text.substring(0, start) + pasted + text.substring(cs2.e(e.b))), cs2.b(cursor, cursor)));
    }

    /** Copies the selection, then removes it. */
    public final void c() {
        if (cs2.c(e.b)) {
            return;
        }
        a(false);
        String text = e.a.g;
        int start = cs2.f(e.b);
        m(new hr2(new fc(text.substring(0, start) + text.substring(cs2.e(e.b))), cs2.b(start, start)));
    }
}
