package unnamed;

/** The mouse selection observer of the selection manager d; c extends the selection to a position. */
public final class qg2 {
    public final Object d;

    public qg2(Object d) {
        this.d = d;
    }

    /** Moves the selection start (isStart) or end to the offset under position. */
    public final void c(hr2 value, long position, boolean isStart, jr1 adjustment) {
        wq2 manager = (wq2) d;
        int offset = manager.d.d().value.getOffsetForPosition(position);
        long selection = value.b;
        int start = isStart ? offset : (int) (selection >> 32);
        int end = isStart ? (int) selection : offset;
        manager.m(new hr2(value.a, cs2.b(start, end)));
    }
}
