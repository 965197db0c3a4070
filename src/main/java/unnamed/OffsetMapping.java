package unnamed;

/** OffsetMapping; originalToTransformed maps an original offset to the transformed text (identity here). */
public class OffsetMapping {
    public int originalToTransformed(int offset) {
        return offset;
    }
}
