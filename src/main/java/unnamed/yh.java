package unnamed;

/** A text context menu session: open while open; close() closes it. */
public final class yh {
    public boolean open = true;

    public final void close() {
        open = false;
    }
}
