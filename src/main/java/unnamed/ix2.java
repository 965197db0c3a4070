package unnamed;

/** Merged class; here an UndoManager entry: g the next (older) entry, h its hr2 value. */
public final class ix2 {
    public Object g;
    public Object h;

    public ix2(ix2 g, hr2 h, byte kind) {
        this.g = g;
        this.h = h;
    }
}
