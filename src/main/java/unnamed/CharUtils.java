/*
 * Forwards a whitespace check on a single char to the Kotlin standard library.
 */
package unnamed;

import kotlin.text.CharsKt;

/** kotlin.text CharsKt facade. */
public final class CharUtils {
    public static boolean isWhitespace(char ch) {
        return CharsKt.isWhitespace(ch);
    }
}
