package unnamed;

/** A text context menu item: key, label, icon resource leadingIcon (0: none), click onClick. */
public final class zo2 implements ro2 {
    public final Object key;
    public final String label;
    public final int leadingIcon;
    public final cr2 onClick;

    public zo2(Object key, String label, int leadingIcon, cr2 onClick) {
        this.key = key;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }
}
