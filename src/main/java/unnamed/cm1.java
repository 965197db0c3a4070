package unnamed;

/** OffsetMapping; l maps an original offset to the transformed text (identity here). */
public class cm1 {
    public int l(int offset) {
        return offset;
    }
}
