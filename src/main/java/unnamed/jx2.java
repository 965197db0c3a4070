package unnamed;

/** UndoManager: a the undo stack top, b the redo stack top, c the characters held under a (at most d). */
public final class jx2 {
    public ix2 a;
    public ix2 b;
    public int c;
    public final int d;

    public jx2(int d) {
        this.d = d;
    }

    /**
     * Snapshot: an equal value is ignored, one with the same text replaces the top entry, any other is
     * pushed and clears redo; past d characters the oldest entry is dropped.
     */
    public final void a(hr2 value) {
        ix2 top = this.a;
        if (top != null && value.equals(top.h)) {
            return;
        }
        if (top != null && value.a.equals(((hr2) top.h).a)) {
            this.a = new ix2((ix2) top.g, value, (byte) 0);
            return;
        }
        this.a = new ix2(top, value, (byte) 0);
        this.b = null;
        this.c += value.a.g.length();
        if (this.c > this.d && this.a.g != null) {
            ix2 entry = this.a;
            while (((ix2) entry.g).g != null) {
                entry = (ix2) entry.g;
            }
            this.c -= ((hr2) ((ix2) entry.g).h).a.g.length();
            entry.g = null;
        }
    }
}
