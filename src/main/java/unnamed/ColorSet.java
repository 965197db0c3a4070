package unnamed;

/**
 * TextFieldColors as far as the label uses them: a enabled, b disabled label colour.
 */
public final class ColorSet {
    public final long a;
    public final long b;

    public ColorSet(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
