package unnamed;

/** PlacementScope; motionFrameOfReferencePlacement is set while placing in the motion frame of reference. */
public class PlacementScope {
    public boolean motionFrameOfReferencePlacement;

    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }
}
