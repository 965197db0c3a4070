package unnamed;

/** The text context menu builder: its items. */
public final class TextContextMenuBuilderScope {
    public final MutableObjectList items;

    public TextContextMenuBuilderScope(MutableObjectList items) {
        this.items = items;
    }
}
