package unnamed;

/** Fill, the default DrawStyle. */
public final class Fill extends DrawStyle {
    public static final Fill INSTANCE = new Fill();
}
