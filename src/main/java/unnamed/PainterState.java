package unnamed;

/** The state of an async image painter (Coil AsyncImagePainter.State). */
public abstract class PainterState {
    public abstract PainterHandle getPainter();
}
