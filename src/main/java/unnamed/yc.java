package unnamed;

/** DrawContext: size (getSize), canvas (getCanvas), and the transform (a d13 whose data is this context). */
public final class yc {
    public long size;
    public pp canvas;
    public final Object transform;

    public yc() {
        d13 transform = new d13((byte) 1);
        transform.data = this;
        this.transform = transform;
    }

    public final long getSize() {
        return size;
    }

    public final pp getCanvas() {
        return canvas;
    }
}
