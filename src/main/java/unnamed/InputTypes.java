package unnamed;

/** Companion of the autofill content types (InputTypeValues). */
public final class InputTypes {
    public static final InputTypes INSTANCE = new InputTypes();
}
