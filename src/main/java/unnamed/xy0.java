package unnamed;

/** IntrinsicMeasureScope: Z tells whether this is a lookahead pass. */
public interface xy0 {
    boolean Z();
}
