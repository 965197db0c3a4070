package unnamed;

/** DraggableAnchorsNode: state t on axis v. */
public final class fb0 {
    public final x4 t;
    public final xo1 v;

    public fb0(x4 t, xo1 v) {
        this.t = t;
        this.v = v;
    }
}
