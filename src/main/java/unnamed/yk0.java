package unnamed;

/** FocusOwnerImpl: c the root focus target, r the focused one. */
public final class yk0 {
    public final hl0 c;
    public hl0 r;

    public yk0(hl0 c) {
        this.c = c;
        this.r = c;
    }
}
