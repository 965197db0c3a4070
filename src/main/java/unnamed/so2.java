package unnamed;

import java.util.List;

/** TextContextMenuData: the components a. */
public final class so2 {
    public final List a;

    public so2(List a) {
        this.a = a;
    }
}
