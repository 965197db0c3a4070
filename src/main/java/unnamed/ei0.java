package unnamed;

/** Fill, the default DrawStyle. */
public final class ei0 extends ub0 {
    public static final ei0 INSTANCE = new ei0();
}
