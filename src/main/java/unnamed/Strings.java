package unnamed;

/** kotlin.text facade as the Kotlin files call it. */
public final class Strings {
    public static boolean isBlank(CharSequence text) {
        return StringTrimmer.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringTrimmer.trim(text);
    }
}
