package unnamed;

/** PasswordVisualTransformation: its text is never copied or cut. */
public final class PasswordVisualTransformation {
}
