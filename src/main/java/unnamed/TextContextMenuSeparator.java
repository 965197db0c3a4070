package unnamed;

/** The text context menu separator INSTANCE. */
public final class TextContextMenuSeparator implements TextContextMenuComponent {
    public static final TextContextMenuSeparator INSTANCE = new TextContextMenuSeparator();
}
