package unnamed;

/** PlacementScope; motionFrameOfReferencePlacement is set while placing in the motion frame of reference. */
public class zt1 {
    public boolean motionFrameOfReferencePlacement;

    public static void place(zt1 scope, au1 placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }
}
