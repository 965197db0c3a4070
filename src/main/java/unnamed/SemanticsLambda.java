package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A text field's one-argument semantics actions: kind 0 adds the text layout to the given list,
 * 1 autofills and 2 sets the text (both replace the whole text), 3 (the config constructor)
 * inserts text at the cursor. Each returns whether it acted.
 */
public final class SemanticsLambda extends Lambda implements Function1 {
    public final int kind;
    public final TextFieldSemanticsModifier node;
    public final SemanticsConfig config;

    public SemanticsLambda(TextFieldSemanticsModifier node, byte kind) {
        super(1);
        this.kind = kind;
        this.node = node;
        this.config = null;
    }

    public SemanticsLambda(TextFieldSemanticsModifier node, SemanticsConfig config) {
        super(1);
        this.kind = 3;
        this.node = node;
        this.config = config;
    }

    @Override
    public final Object invoke(Object arg) {
        EditorState state = this.node.layoutCache;
        switch (this.kind) {
            case 0:
                if (state.layoutResult == null) {
                    return Boolean.FALSE;
                }
                ((List) arg).add(state.layoutResult);
                return Boolean.TRUE;
            case 1:
            case 2:
                TextFieldSemanticsModifier.getTextData(state, ((AnnotatedText) arg).text, this.node.editable);
                return Boolean.TRUE;
            default: {
                if (!this.node.editable) {
                    return Boolean.FALSE;
                }
                EditorValue oldValue = this.node.annotatedText;
                EditorValue newValue = TextFieldController.replaceSelection(oldValue, ((AnnotatedText) arg).text, state.onValueChange);
                if (state.inputSession != null) {
                    state.inputSession.updateState(oldValue, newValue);
                }
                return Boolean.TRUE;
            }
        }
    }
}
