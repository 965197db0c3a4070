package unnamed;

/** CanvasDrawScope: draws through the context drawContext; getSize is its size. */
public final class CanvasDrawScope implements DrawScope {
    public final DrawContext drawContext = new DrawContext();

    public final long getSize() {
        return drawContext.getSize();
    }

    public final DrawContext getDrawContext() {
        return drawContext;
    }
}
