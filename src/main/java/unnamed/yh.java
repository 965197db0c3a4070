package unnamed;

/** A text context menu session: b while open; a closes it. */
public final class yh {
    public boolean b = true;

    public final void a() {
        b = false;
    }
}
