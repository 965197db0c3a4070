package unnamed;

/**
 * ButtonColors: a container, b content.
 */
public final class ButtonColorSet {
    public final long a;
    public final long b;

    public ButtonColorSet(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
