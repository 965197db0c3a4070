package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/** Animatable: value state internalState; lowerBound and upperBound bound a Float value (null: none). */
public final class AnimatedValue {
    public final AnimationState internalState;
    public Object lowerBound;
    public Object upperBound;
    /** The value the last animateTo aimed at. */
    public final MutableState targetState;

    public AnimatedValue(Object value) {
        internalState = new AnimationState(value);
        targetState = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** clampToBounds: a Float outside lowerBound..upperBound comes back as the nearer bound; anything else unchanged. */
    public final Object clampToBounds(Object value) {
        if (value instanceof Float) {
            float current = (Float) value;
            if (lowerBound != null && current < (Float) lowerBound) {
                return lowerBound;
            }
            if (upperBound != null && current > (Float) upperBound) {
                return upperBound;
            }
        }
        return value;
    }

    /** animateTo$default without a frame clock: the value lands on the clamped target at once. */
    public static Object animateTo(AnimatedValue animatable, Object target, Object spec, int mask) {
        Object value = animatable.clampToBounds(target);
        animatable.internalState.valueState.setValue(value);
        return new AnimationResult(animatable.internalState, Intrinsics.areEqual(value, target) ? 1 : 0);
    }

    public final Object current() {
        return internalState.valueState.getValue();
    }

    /** animateTo$default with an explicit continuation (this one never suspends). */
    public static Object animateTo(AnimatedValue animatable, Object target, Object spec, Continuation continuation, int mask) {
        animatable.targetState.setValue(target);
        return animateTo(animatable, target, spec, mask);
    }
}
