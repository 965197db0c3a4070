package unnamed;

/** PlacementScope; f is set while placing in the motion frame of reference. */
public class zt1 {
    public boolean f;

    public static void i(zt1 scope, au1 placeable, int x, int y) {
        placeable.a = x;
        placeable.b = y;
    }
}
