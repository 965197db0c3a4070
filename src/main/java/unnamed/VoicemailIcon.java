package unnamed;

/**
 * Holder of the built Filled.Voicemail icon (null until first built).
 */
public final class VoicemailIcon {
    public static ImageVector voicemail;

    /** The rect at offset with size (both packed floats). */
    public static GeometryRect rect(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new GeometryRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
