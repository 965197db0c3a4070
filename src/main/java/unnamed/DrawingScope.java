/*
 * Drawing contract over a draw context, plus static helpers that fill in defaulted arguments
 * before calling the abstract draw methods. Sizes, offsets and centers travel as longs that pack
 * two floats, with x in the high 32 bits and y in the low 32. subtractOffset does arithmetic on
 * them.
 */
package unnamed;

public interface DrawingScope extends DensityProvider {
    // Bits in mask mark arguments that take their default value.
    static void drawImageDefault(DrawingScope scope, ImageData image, long size, long targetSize, float alpha, ColorFilterSpec filter, int quality, int mask) {
        scope.drawImageRect(image, 0L, size, (mask & 16) != 0 ? size : targetSize, (mask & 32) != 0 ? 1.0f : alpha, filter, (mask & 512) != 0 ? 1 : quality);
    }

    static void drawRect(NodeDrawScope scope, BrushSpec brush, long topLeft, long size, float alpha, StrokeStyle style, int mask) {
        // Bit 2 defaults the top-left to the origin. Bit 4 then sizes the rect to the canvas size
        // minus that offset, so it reaches the far edges. Bit 8 makes alpha 1, and bit 16 picks a
        // fill instead of the given stroke.
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        scope.drawBrushRect(brush, offset, (mask & 4) != 0 ? subtractOffset(scope.drawer.getSize(), offset) : size, (mask & 8) != 0 ? 1.0f : alpha, (mask & 16) != 0 ? FillStyle.INSTANCE : style);
    }

    static void drawRoundRect(DrawingScope scope, long color, float radiusX, float radiusY, long topLeft, long size, float alpha, StrokeStyle style, int mask) {
        // Only bit 64 is honored here, restoring full alpha; every other argument passes through
        // as given.
        scope.drawRoundRectShape(color, radiusX, radiusY, topLeft, size, (mask & 64) != 0 ? 1.0f : alpha, style);
    }

    static void drawCircleDefault(float radius, int mask, long color, long center, DrawingScope scope) {
        // Bit 4 centers the circle on the drawing area through getCenter.
        scope.drawCircle(radius, color, (mask & 4) != 0 ? scope.getCenter() : center);
    }

    // Subtracts two packed pairs of floats component by component.
    static long subtractOffset(long first, long second) {
        // For first (100, 50) and second (10, 5), x = 90 and y = 45, repacked as (90, 45).
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) (first & 4294967295L)) - Float.intBitsToFloat((int) (second & 4294967295L));
        // The y bits are masked to 32 bits before the OR. Without the mask, a negative y would
        // sign-extend and fill the x half with ones.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    static void drawPathDefault(DrawingScope scope, PathData path, BrushSpec brush, float alpha, StrokeStyle stroke, int mask) {
        scope.drawPathFill(path, brush, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? FillStyle.INSTANCE : stroke, (mask & 32) != 0 ? 3 : 0);
    }

    static void drawRoundRectDefault(NodeDrawScope scope, BrushSpec brush, long topLeft, long size, long cornerRadius, StrokeStyle style, int mask) {
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        // Alpha is always 1 here. Bits 2, 4 and 32 default the offset, the size (the remaining
        // area) and the style, as in drawRect.
        scope.drawBrushRoundRect(brush, offset, (mask & 4) != 0 ? subtractOffset(scope.drawer.getSize(), offset) : size, cornerRadius, 1.0f, (mask & 32) != 0 ? FillStyle.INSTANCE : style);
    }

    static void drawImageAtOrigin(NodeDrawScope scope, ImageData image, ColorFilterSpec filter) {
        CanvasDrawer drawer = scope.drawer;
        // Draws directly on the drawer's canvas with a paint set up for fill, full alpha and the
        // given filter.
        drawer.state.canvas.drawImage(image, drawer.configurePaint(null, FillStyle.INSTANCE, 1.0f, filter, 3, 1));
    }

    static void drawLineDefault(float alpha, int mask, long color, long size, DrawingScope scope) {
        // The line starts at the origin. With bit 4, its end is the full draw size, since
        // subtracting 0L leaves the size unchanged.
        scope.drawLineTo(color, 0L, (mask & 4) != 0 ? subtractOffset(scope.getSize(), 0L) : size, (mask & 8) != 0 ? 1.0f : alpha, (mask & 64) != 0 ? 3 : 0);
    }

    default long getCenter() {
        return Geometry.center(getDrawContext().getSize());
    }

    default long getSize() {
        return getDrawContext().getSize();
    }

    void drawArcShape(long color, long topLeft, long size, long cornerRadius);

    void drawCircle(float radius, long color, long center);

    void drawEllipse(long color, long topLeft, long size, float alpha);

    void drawImageRect(ImageData image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilterSpec filter, int quality);

    void drawLineTo(long color, long topLeft, long size, float alpha, int blendMode);

    void drawPathFill(PathData path, BrushSpec brush, float alpha, StrokeStyle style, int blendMode);

    void drawPathOffset(PathData path, long color, float alpha, StrokeStyle style);

    void drawRoundRectShape(long color, float radiusX, float radiusY, long topLeft, long size, float alpha, StrokeStyle style);

    DrawingContext getDrawContext();

    LayoutDir getLayoutDirection();
}
