/*
 * Pairs an anchored-drag state with the orientation its drag follows; neither can change once
 * built.
 */
package unnamed;

/** DraggableAnchorsNode: state on axis orientation. */
public final class DraggableAnchorsNode {
    public final AnchoredDraggableState state;
    public final Orientation orientation;

    public DraggableAnchorsNode(AnchoredDraggableState state, Orientation orientation) {
        this.state = state;
        this.orientation = orientation;
    }
}
