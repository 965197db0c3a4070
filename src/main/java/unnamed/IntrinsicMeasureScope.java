package unnamed;

/** IntrinsicMeasureScope: isLookingAhead tells whether this is a lookahead pass. */
public interface IntrinsicMeasureScope {
    boolean isLookingAhead();
}
