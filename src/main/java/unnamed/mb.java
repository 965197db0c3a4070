package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/** Animatable: value state c; d and e are the lower and upper bounds of a Float value (null: none). */
public final class mb {
    public final ub c;
    public Object d;
    public Object e;
    /** The value the last animateTo aimed at. */
    public final MutableState targetState;

    public mb(Object value) {
        c = new ub(value);
        targetState = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** clampToBounds: a Float outside d..e comes back as the nearer bound; anything else unchanged. */
    public final Object b(Object value) {
        if (value instanceof Float) {
            float current = (Float) value;
            if (d != null && current < (Float) d) {
                return d;
            }
            if (e != null && current > (Float) e) {
                return e;
            }
        }
        return value;
    }

    /** animateTo$default without a frame clock: the value lands on the clamped target at once. */
    public static Object a(mb animatable, Object target, Object spec, int mask) {
        Object value = animatable.b(target);
        animatable.c.g.setValue(value);
        return new rb(animatable.c, Intrinsics.areEqual(value, target) ? 1 : 0);
    }

    public final Object current() {
        return c.g.getValue();
    }

    /** animateTo$default with an explicit continuation (this one never suspends). */
    public static Object animateTo(mb animatable, Object target, Object spec, Continuation continuation, int mask) {
        animatable.targetState.setValue(target);
        return a(animatable, target, spec, mask);
    }
}
