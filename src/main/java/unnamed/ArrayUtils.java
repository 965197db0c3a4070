/*
 * Thin static helpers over Kotlin array functions: a list view of an array and a range copy into
 * another array.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/** kotlin.collections ArraysKt facade. */
public final class ArrayUtils {
    public static <T> List<T> asList(T[] items) {
        return ArraysKt.asList(items);
    }

    /** copyInto(dst, dstOffset, start, end). */
    public static Object[] copyRange(Object[] src, Object[] dst, int dstOffset, int start, int end) {
        // Copies end minus start items, so start 2, end 5 and dstOffset 0 put src[2..4] into
        // dst[0..2].
        System.arraycopy(src, start, dst, dstOffset, end - start);
        return dst;
    }
}
