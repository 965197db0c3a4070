package unnamed;

/** Something that draws an image (Compose Painter). */
public interface PainterHandle {
}
