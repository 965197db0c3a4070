package unnamed;

/** SEPARATOR: the separator entry a text menu list holds between item groups. */
public final class MenuListEntries {
    public static final Object SEPARATOR = TextContextMenuSeparator.INSTANCE;
}
