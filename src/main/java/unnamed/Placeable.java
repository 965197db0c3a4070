package unnamed;

/** Placeable: where it was placed (x, y). */
public class Placeable {
    public int x;
    public int y;
}
