package unnamed;

/** Size: width and height floats packed in packedValue. */
public final class zg2 {
    public final long packedValue;

    public zg2(long packedValue) {
        this.packedValue = packedValue;
    }
}
