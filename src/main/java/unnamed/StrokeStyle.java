package unnamed;

/** How shapes are drawn: outlined with a stroke width, or filled (FillStyle). */
public class StrokeStyle {
    public final float width;

    public StrokeStyle(float width) {
        this.width = width;
    }
}
