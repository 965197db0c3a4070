package unnamed;

import java.util.List;

/**
 * TextFieldKeyInput: state the field state, selectionManager its selection manager, editProcessor
 * the edit processor, singleLine, undoManager the undo history, notifiedState the state told of new
 * values, imeAction the IME action.
 */
public final class TextFieldKeyInput {
    public final LegacyTextFieldState state;
    public final TextFieldSelectionManager selectionManager;
    public final TextFieldEditProcessor editProcessor;
    public final boolean singleLine;
    public final UndoManager undoManager;
    public final LegacyTextFieldState notifiedState;
    public final int imeAction;

    public TextFieldKeyInput(LegacyTextFieldState state, TextFieldSelectionManager selectionManager, TextFieldEditProcessor editProcessor, boolean singleLine, UndoManager undoManager, LegacyTextFieldState notifiedState, int imeAction) {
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
