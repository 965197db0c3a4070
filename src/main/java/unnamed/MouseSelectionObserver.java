package unnamed;

/**
 * The mouse selection observer of the selection manager; extendSelection extends the selection to a
 * position.
 */
public final class MouseSelectionObserver {
    public final Object manager;

    public MouseSelectionObserver(Object manager) {
        this.manager = manager;
    }

    /** Moves the selection start (isStart) or end to the offset under position. */
    public final void extendSelection(TextFieldValue value, long position, boolean isStart, SelectionAdjustment adjustment) {
        TextFieldSelectionManager manager = (TextFieldSelectionManager) this.manager;
        int offset = manager.state.getLayoutResult().value.getOffsetForPosition(position);
        long selection = value.selection;
        int start = isStart ? offset : (int) (selection >> 32);
        int end = isStart ? (int) selection : offset;
        manager.updateValue(new TextFieldValue(value.text, TextRange.pack(start, end)));
    }
}
