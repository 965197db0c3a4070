package unnamed;

/**
 * The mouse selection observer of the selection manager; extendSelection extends the selection to a
 * position.
 */
public final class qg2 {
    public final Object manager;

    public qg2(Object manager) {
        this.manager = manager;
    }

    /** Moves the selection start (isStart) or end to the offset under position. */
    public final void extendSelection(hr2 value, long position, boolean isStart, jr1 adjustment) {
        wq2 manager = (wq2) this.manager;
        int offset = manager.state.getLayoutResult().value.getOffsetForPosition(position);
        long selection = value.selection;
        int start = isStart ? offset : (int) (selection >> 32);
        int end = isStart ? (int) selection : offset;
        manager.updateValue(new hr2(value.text, cs2.pack(start, end)));
    }
}
