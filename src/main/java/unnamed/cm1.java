package unnamed;

/** OffsetMapping; originalToTransformed maps an original offset to the transformed text (identity here). */
public class cm1 {
    public int originalToTransformed(int offset) {
        return offset;
    }
}
