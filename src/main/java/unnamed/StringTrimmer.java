/*
 * Static delegates to kotlin.text, used for URL and input handling. Every comparison here is
 * case-sensitive.
 */
package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text StringsKt facade. */
public final class StringTrimmer {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String trimEnd(String text, char ch) {
        return StringsKt.trimEnd(text, new char[]{ch});
    }

    /** take(n): the first n characters. */
    public static String takeChars(int n, String text) {
        // The count comes first here but second in StringsKt.take.
        return StringsKt.take(text, n);
    }

    /** indexOf$default: mask 4 leaves ignoreCase false. */
    public static int indexOf(CharSequence text, char ch, int start, int mask) {
        return StringsKt.indexOf(text, ch, start, false);
    }

    public static boolean endsWith(CharSequence text, char ch) {
        return StringsKt.endsWith(text, ch, false);
    }
}
