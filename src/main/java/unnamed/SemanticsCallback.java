/*
 * Zero-argument semantics action for a text field: kind picks the step run on the node's
 * controller or layout cache.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A text field's no-argument semantics actions: 1 long click, 2 copy, 3 cut, 5 paste, 6 IME action,
 * 7 click. Each returns true.
 */
public final class SemanticsCallback extends Lambda implements Function0 {
    public final int kind;
    public final TextFieldSemanticsModifier node;

    public SemanticsCallback(TextFieldSemanticsModifier node, byte kind) {
        super(0);
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        TextFieldSemanticsModifier node = this.node;
        EditorState state = node.layoutCache;
        // Kind 4, or any kind not listed, falls to default and acts as a click.
        switch (this.kind) {
            case 1:
                // A long click sets focus before entering selection mode.
                state.hasFocus = true;
                node.controller.enterSelectionMode();
                break;
            case 2:
                // Copy, cut and paste get the current text and the cache's onValueChange callback.
                node.controller.copy(node.annotatedText, state.onValueChange);
                break;
            case 3:
                node.controller.cut(node.annotatedText, state.onValueChange);
                break;
            case 5:
                node.controller.paste(node.annotatedText, state.onValueChange);
                break;
            case 6:
                // With no onImeAction set, the action does nothing and still returns true.
                if (state.onImeAction != null) {
                    state.onImeAction.invoke(node.keyboardConfig.imeActionCode);
                }
                break;
            default:
                // A click focuses the field.
                state.hasFocus = true;
                break;
        }
        // Returns true even when a branch did nothing.
        return Boolean.TRUE;
    }
}
