package unnamed;

import android.view.InputEvent;
import java.util.List;

/** One pointer event: its PointerChange list and the platform event it came from (may be null). */
public final class PointerEventBatch {
    public final List changes;
    private final InputEvent inputEvent;

    public PointerEventBatch(List changes, InputEvent inputEvent) {
        this.changes = changes;
        this.inputEvent = inputEvent;
    }

    public final InputEvent getInputEvent() {
        return this.inputEvent;
    }
}
