package unnamed;

/** KeyboardActionRunner: runs IME actions through the focus owner g (g.r.A(action)). */
public final class mz {
    public final yk0 g;

    public mz(yk0 g) {
        this.g = g;
    }
}
