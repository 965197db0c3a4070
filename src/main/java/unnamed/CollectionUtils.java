/*
 * Static forwards to Kotlin's collection functions for Java callers, plus a Flow buffering helper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** kotlin.collections facade (plus Flow.buffer). */
public final class CollectionUtils {
    public static <T> ArrayList<T> newArrayList(T[] items) {
        return CollectionsKt.arrayListOf(items);
    }

    /**
     * Both asList and listOf forward to the same listOf call.
     */
    public static <T> List<T> asList(T[] items) {
        return CollectionsKt.listOf(items);
    }

    public static <T> List<T> listOf(T[] items) {
        return CollectionsKt.listOf(items);
    }

    /**
     * The argument order is swapped for the Kotlin call: items are added into target, and the
     * result tells whether target changed.
     */
    public static boolean addAllTo(Iterable items, Collection target) {
        return CollectionsKt.addAll(target, items);
    }

    /** joinToString$default: mask bit 2 defaults prefix, 4 postfix, 32 transform. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Each set mask bit replaces the passed value with its default, so mask 6 drops both the
        // prefix and the postfix while the separator stays.
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        // A limit of -1 means no truncation, so the "..." marker is never appended.
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }

    /** buffer(flow, capacity); -1 is Channel.CONFLATED. */
    public static <T> Flow<T> flowOf(Flow<? extends T> flow, int capacity) {
        // Overflow is fixed at SUSPEND; the capacity is passed on unchanged.
        return FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND);
    }

    public static void throwOverflow() {
        // Throws Kotlin's index-overflow exception for callers counting indexes past
        // Int.MAX_VALUE.
        CollectionsKt.throwIndexOverflow();
    }
}
