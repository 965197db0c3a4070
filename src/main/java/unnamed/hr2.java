package unnamed;

/** TextFieldValue: text a and selection b (a cs2 range, kept inside the text). */
public final class hr2 {
    public final fc a;
    public final long b;

    public hr2(fc a, long b) {
        int length = a.g.length();
        this.a = a;
        this.b = cs2.b(Math.max(0, Math.min((int) (b >> 32), length)), Math.max(0, Math.min((int) b, length)));
    }

    /** copy$default: mask bit 1 keeps the text of value, bit 2 its selection. */
    public static hr2 a(hr2 value, fc text, long selection, int mask) {
        return new hr2((mask & 1) != 0 ? value.a : text, (mask & 2) != 0 ? value.b : selection);
    }

    public boolean equals(Object other) {
        return other instanceof hr2 && ((hr2) other).a.equals(a) && ((hr2) other).b == b;
    }

    public int hashCode() {
        return a.hashCode() * 31 + Long.hashCode(b);
    }
}
