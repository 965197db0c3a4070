package unnamed;

/** The empty default value of a CompositionLocal. */
public final class EmptyValues {
    public static final EmptyValues INSTANCE = new EmptyValues();

    private EmptyValues() {
    }
}
