package unnamed;

/** Placeable: where it was placed (a, b). */
public class au1 {
    public int a;
    public int b;
}
