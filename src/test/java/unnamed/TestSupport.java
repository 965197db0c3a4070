package unnamed;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;

/** What the screen tests share: views by their text, waiting on the main looper, the backend stand-in's fields. */
public final class TestSupport {
    /** The TextViews (Buttons, Switches) showing s and the text fields with s as their hint, in screen order. */
    public static List<TextView> findAll(View v, String s, List<TextView> found) {
        if (v instanceof TextView && (s.equals(((TextView) v).getText().toString()) || v instanceof EditText && s.equals(String.valueOf(((TextView) v).getHint()))))
            found.add((TextView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) findAll(((ViewGroup) v).getChildAt(i), s, found);
        return found;
    }

    public static TextView find(View v, String s) {
        List<TextView> found = findAll(v, s, new ArrayList<>());
        return found.isEmpty() ? null : found.get(0);
    }

    public static void until(BooleanSupplier c) {
        for (int i = 0; i < 1000 && !c.getAsBoolean(); i++) { ShadowLooper.idleMainLooper(); LockSupport.parkNanos(10_000_000); }
        assertTrue(c.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
