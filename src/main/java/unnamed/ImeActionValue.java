/*
 * Wraps an integer IME action code in its own value type.
 */
package unnamed;

public final class ImeActionValue {
    public final int code;

    public ImeActionValue(int code) {
        this.code = code;
    }
}
