/*
 * Wraps the ordered list of components for a text context menu; the list reference is stored as
 * given.
 */
package unnamed;

import java.util.List;

/** TextContextMenuData: its components. */
public final class TextContextMenuData {
    public final List components;

    public TextContextMenuData(List components) {
        this.components = components;
    }
}
