/*
 * Function0 over a TextFieldSelectionManager whose kind picks the action: 0 clears toolbarShown, 1
 * selects the whole text, and any other kind invokes requestAutofillAction when one is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Merged lambda over the selection manager: kind 0 hides its toolbar, 1 selects all, 2 requests autofill. */
public final class SelectionManagerLambdas implements Function0 {
    public final TextFieldSelectionManager manager;
    public final byte kind;

    public SelectionManagerLambdas(TextFieldSelectionManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            manager.toolbarShown = false;
        } else if (kind == 1) {
            TextFieldValue value = manager.getValue();
            // Selection runs from 0 to the text length, e.g. 0 to 5 for five characters, with the
            // text kept.
            manager.updateValue(new TextFieldValue(value.text, TextRange.pack(0, value.text.text.length())));
        } else if (manager.requestAutofillAction != null) {
            manager.requestAutofillAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
