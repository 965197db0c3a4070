package unnamed;

import java.util.List;

/** TextContextMenuData: its components. */
public final class so2 {
    public final List components;

    public so2(List components) {
        this.components = components;
    }
}
