package unnamed;

/** Open base class; also holds Float's TwoWayConverter (Float.VectorConverter). */
public class UtilsBase {
    public static final bw2 FLOAT_CONVERTER = new bw2(
            value -> new zb(new float[]{((Number) value).floatValue()}),
            vector -> ((zb) vector).values[0]);
}
