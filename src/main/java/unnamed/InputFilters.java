/*
 * Holds one default InputFilter instance, created when the class loads.
 */
package unnamed;

public final class InputFilters {
    public static final InputFilter DEFAULT = new InputFilter();
}
