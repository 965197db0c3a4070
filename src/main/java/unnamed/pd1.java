package unnamed;

/** MeasureScope; isLookingAhead marks a lookahead pass. */
public class pd1 implements xy0 {
    public boolean isLookingAhead;

    public final boolean isLookingAhead() {
        return isLookingAhead;
    }
}
