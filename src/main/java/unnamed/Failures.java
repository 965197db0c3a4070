/*
 * Static helpers that each throw immediately and never return. This lets generated code raise a
 * fixed exception type with a single call.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/** Throw helpers of the Kotlin compiler's generated code. */
public final class Failures {
    public static void fail() {
        throw new IllegalArgumentException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Reached only where a value of type Nothing was produced.
     */
    public static void unreachable() {
        throw new KotlinNothingValueException();
    }

    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
