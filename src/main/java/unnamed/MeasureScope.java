package unnamed;

/** MeasureScope; isLookingAhead marks a lookahead pass. */
public class MeasureScope implements IntrinsicMeasureScope {
    public boolean isLookingAhead;

    public final boolean isLookingAhead() {
        return isLookingAhead;
    }
}
