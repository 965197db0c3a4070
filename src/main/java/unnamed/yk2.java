package unnamed;

/** kotlin.text startsWith(prefix, ignoreCase). */
public final class yk2 {
    public static boolean C(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
