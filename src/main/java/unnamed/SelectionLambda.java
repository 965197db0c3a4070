/*
 * Semantics setSelection action for a text field. It compares start and end with the current
 * selection and checks them against the text length. It then switches the controller's selection
 * mode and pushes a new EditorValue through the layout cache's onValueChange, returning whether it
 * applied.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * setSelection(start, end, relativeToOriginalText) of a text field (kind 1). An unchanged or
 * out-of-range selection returns false; a non-empty transformed-text selection enters selection mode.
 */
public final class SelectionLambda extends Lambda implements Function3 {
    public final int kind;
    public final TextFieldSemanticsModifier node;

    public SelectionLambda(TextFieldSemanticsModifier node, byte kind) {
        super(3);
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object startArg, Object endArg, Object relativeArg) {
        int start = (Integer) startArg;
        int end = (Integer) endArg;
        boolean relative = (Boolean) relativeArg;
        EditorValue value = this.node.annotatedText;
        TextFieldController controller = this.node.controller;
        // Same range as now: returns false without touching selection mode.
        if (start == RangePacking.start(value.selection) && end == RangePacking.end(value.selection)) {
            return Boolean.FALSE;
        }
        // With text length 5, (2, 7) exits selection mode and returns false; end equal to the
        // length passes.
        if (Math.min(start, end) < 0 || Math.max(start, end) > value.text.text.length()) {
            controller.exitSelectionMode();
            return Boolean.FALSE;
        }
        // A collapsed or relative range exits selection mode; only a non-empty range with relative
        // false enters it.
        if (relative || start == end) {
            controller.exitSelectionMode();
        } else {
            controller.enterSelectionMode();
        }
        // The new value keeps the current text and carries the packed range.
        this.node.layoutCache.onValueChange.onValue(new EditorValue(RangePacking.pack(start, end), 4, value.text.text));
        return Boolean.TRUE;
    }
}
