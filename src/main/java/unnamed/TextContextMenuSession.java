package unnamed;

/** A text context menu session: open is set while it is open; close() closes it. */
public final class TextContextMenuSession {
    public boolean open = true;

    public final void close() {
        open = false;
    }
}
