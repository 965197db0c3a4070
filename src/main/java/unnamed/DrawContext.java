package unnamed;

/** DrawContext: size (getSize), canvas (getCanvas), and the transform (a DrawHelpers whose data is this context). */
public final class DrawContext {
    public long size;
    public AndroidCanvas canvas;
    public final Object transform;

    public DrawContext() {
        DrawHelpers transform = new DrawHelpers((byte) 1);
        transform.data = this;
        this.transform = transform;
    }

    public final long getSize() {
        return size;
    }

    public final AndroidCanvas getCanvas() {
        return canvas;
    }
}
