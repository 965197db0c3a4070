package unnamed;

/** Placeable: where it was placed (x, y). */
public class au1 {
    public int x;
    public int y;
}
