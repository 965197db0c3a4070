package unnamed;

import kotlin.jvm.functions.Function1;

/** State of a text field shared by its modifiers: input session, value listener, layout and focus. */
public final class EditorState {
    public final EditProcessor editProcessor = new EditProcessor();
    public InputSession inputSession;
    public ValueListener onValueChange;
    public LayoutSource layoutResult;
    public boolean hasFocus;
    /** Receives the IME action code when the action key is pressed. */
    public Function1 onImeAction;
}
