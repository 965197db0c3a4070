package unnamed;

/** A text context menu item: key, label, icon resource leadingIcon (0: none), click onClick. */
public final class TextContextMenuItem implements TextContextMenuComponent {
    public final Object key;
    public final String label;
    public final int leadingIcon;
    public final MenuItemClick onClick;

    public TextContextMenuItem(Object key, String label, int leadingIcon, MenuItemClick onClick) {
        this.key = key;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }
}
