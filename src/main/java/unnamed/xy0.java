package unnamed;

/** IntrinsicMeasureScope: isLookingAhead tells whether this is a lookahead pass. */
public interface xy0 {
    boolean isLookingAhead();
}
