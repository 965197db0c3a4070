package unnamed;

/**
 * Holder of the built Filled.Voicemail icon (null until first built).
 */
public final class ty2 {
    public static fv0 voicemail;

    /** The rect at offset with size (both packed floats). */
    public static s22 rect(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new s22(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
