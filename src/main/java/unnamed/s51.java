package unnamed;

/** A measured lazy item: placeable at (x, y); place places it. */
public final class s51 {
    public final au1 placeable;
    public final int x;
    public final int y;

    public s51(au1 placeable, int x, int y) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    public final void place(zt1 scope) {
        zt1.place(scope, placeable, x, y);
    }
}
