package unnamed;

/** One pointer's change; type is the PointerType (0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser). */
public final class PointerChange {
    public final int type;

    public PointerChange(int type) {
        this.type = type;
    }
}
