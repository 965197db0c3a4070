package unnamed;

/** Compose Color(argb): the ARGB int in the high 32 bits. */
public final class Colors {
    private Colors() {
    }

    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }
}
