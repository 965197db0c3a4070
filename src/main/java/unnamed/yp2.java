package unnamed;

import java.util.List;

/**
 * TextFieldKeyInput: state the field state, selectionManager its selection manager, editProcessor
 * the edit processor, singleLine, undoManager the undo history, notifiedState the state told of new
 * values, imeAction the IME action.
 */
public final class yp2 {
    public final q61 state;
    public final wq2 selectionManager;
    public final dx0 editProcessor;
    public final boolean singleLine;
    public final jx2 undoManager;
    public final q61 notifiedState;
    public final int imeAction;

    public yp2(q61 state, wq2 selectionManager, dx0 editProcessor, boolean singleLine, jx2 undoManager, q61 notifiedState, int imeAction) {
        this.state = state;
        this.selectionManager = selectionManager;
        this.editProcessor = editProcessor;
        this.singleLine = singleLine;
        this.undoManager = undoManager;
        this.notifiedState = notifiedState;
        this.imeAction = imeAction;
    }

    /** Applies the commands and reports the resulting value. */
    public final void apply(List commands) {
        notifiedState.notifyValueChange(editProcessor.apply(commands));
    }
}
