package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Merged lambda over the selection manager: kind 0 hides its toolbar, 1 selects all, 2 requests autofill. */
public final class br2 implements Function0 {
    public final wq2 manager;
    public final byte kind;

    public br2(wq2 manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            manager.toolbarShown = false;
        } else if (kind == 1) {
            hr2 value = manager.getValue();
            manager.updateValue(new hr2(value.text, cs2.pack(0, value.text.text.length())));
        } else if (manager.requestAutofillAction != null) {
            manager.requestAutofillAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
