package unnamed;

/** ContentInViewNode: scrolls through u; v flips the direction. */
public final class iy {
    public final jc2 u;
    public final boolean v;

    public iy(jc2 u, boolean v) {
        this.u = u;
        this.v = v;
    }
}
