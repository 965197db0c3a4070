package unnamed;

/** CanvasDrawScope: draws through the context drawContext; getSize is its size. */
public final class rp implements tb0 {
    public final yc drawContext = new yc();

    public final long getSize() {
        return drawContext.getSize();
    }

    public final yc getDrawContext() {
        return drawContext;
    }
}
