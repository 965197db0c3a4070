package unnamed;

/** String concatenation of the given parts. */
public final class MessageFormatter {
    public static String format(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
