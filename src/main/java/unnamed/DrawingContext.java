package unnamed;

/** The canvas being drawn into and the size of the drawing area. */
public final class DrawingContext {
    public DrawCanvas canvas;
    public long size;

    public DrawingContext(DrawCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public final long getSize() {
        return this.size;
    }
}
