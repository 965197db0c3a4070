package unnamed;

/** An opaque static of the pointer-input facade. */
public final class InputFilter {
}
