/*
 * Wraps one TextLayoutResult; jumpByPagesOffset in TextFieldPreparedSelection passes its value on
 * to the line jump.
 */
package unnamed;

/** TextLayoutResultProxy: the layout value. */
public final class TextLayoutResultProxy {
    public final TextLayoutResult value;

    public TextLayoutResultProxy(TextLayoutResult value) {
        this.value = value;
    }
}
