package unnamed;

/** Open base class; also holds Float's TwoWayConverter (Float.VectorConverter). */
public class UtilsBase {
    public static final TwoWayConverter FLOAT_CONVERTER = new TwoWayConverter(
            value -> new AnimationVector(new float[]{((Number) value).floatValue()}),
            vector -> ((AnimationVector) vector).values[0]);
}
