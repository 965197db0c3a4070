package unnamed;

/** MeasureScope; a marks a lookahead pass. */
public class pd1 implements xy0 {
    public boolean a;

    public final boolean Z() {
        return a;
    }
}
