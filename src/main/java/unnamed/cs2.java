package unnamed;

/** TextRange packed in a long: start in the high 32 bits, end in the low 32 bits; a is the boxed form. */
public final class cs2 {
    public static int c;
    public final long a;

    public cs2(long a) {
        this.a = a;
    }

    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /** Collapsed: start equals end. */
    public static boolean c(long range) {
        return (int) (range >> 32) == (int) range;
    }

    public static int f(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int e(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    public static int d(long range) {
        return e(range) - f(range);
    }

    public boolean equals(Object other) {
        return other instanceof cs2 && ((cs2) other).a == a;
    }

    public int hashCode() {
        return Long.hashCode(a);
    }
}
