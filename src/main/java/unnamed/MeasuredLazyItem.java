package unnamed;

/** A measured lazy item: placeable at (x, y); place places it. */
public final class MeasuredLazyItem {
    public final Placeable placeable;
    public final int x;
    public final int y;

    public MeasuredLazyItem(Placeable placeable, int x, int y) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    public final void place(PlacementScope scope) {
        PlacementScope.place(scope, placeable, x, y);
    }
}
