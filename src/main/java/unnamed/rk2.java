package unnamed;

/** kotlin.text trim. */
public final class rk2 {
    public static CharSequence e0(String text) {
        return text.trim();
    }
}
