package unnamed;

/** DraggableAnchorsNode: state on axis orientation. */
public final class fb0 {
    public final x4 state;
    public final xo1 orientation;

    public fb0(x4 state, xo1 orientation) {
        this.state = state;
        this.orientation = orientation;
    }
}
