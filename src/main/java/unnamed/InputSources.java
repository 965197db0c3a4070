/*
 * Decides whether a pointer event batch counts as mouse or touchpad input. It combines a scan of
 * the change types with the source flags of the underlying Android input event.
 */
package unnamed;

import android.view.InputDevice;
import android.view.InputEvent;

import java.util.List;

public abstract class InputSources {
    public static final InputFilter DEFAULT_FILTER = InputFilters.DEFAULT;

    public static final boolean isMouseOrTouchpad(PointerEventBatch pointerEvent) {
        List events = pointerEvent.changes;
        int i = 0;

        int size;
        // Returns true at once if every change has type 2, which includes an empty list; the first
        // change of any other type ends the scan.
        while (true) {
            size = events.size();
            if (i >= size) {
                return true;
            }

            if (((PointerChange) events.get(i)).type != 2) {
                break;
            }
            ++i;
        }

        // After that, the raw event must come from a mouse or touchpad source; a missing event
        // yields false.
        InputEvent event = pointerEvent.getInputEvent();
        if (event == null || !event.isFromSource(InputDevice.SOURCE_MOUSE)) {
            event = pointerEvent.getInputEvent();
            if (event == null || !event.isFromSource(InputDevice.SOURCE_TOUCHPAD)) {
                return false;
            }
        }

        return true;
    }

}
