package unnamed;

/** Size: width and height floats packed in packedValue. */
public final class GeometrySize {
    public final long packedValue;

    public GeometrySize(long packedValue) {
        this.packedValue = packedValue;
    }
}
