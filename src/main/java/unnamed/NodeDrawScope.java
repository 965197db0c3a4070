/*
 * Draws rectangles onto the drawer's Android canvas. The top-left corner and the size come in as
 * packed longs, split by Geometry.x and Geometry.y.
 */
package unnamed;

/** Draw scope of a layout node; draws through its CanvasDrawer. */
public final class NodeDrawScope {
    public final CanvasDrawer drawer;

    public NodeDrawScope(CanvasDrawer drawer) {
        this.drawer = drawer;
    }

    public final void drawBrushRect(BrushSpec brush, long topLeft, long size, float alpha, StrokeStyle style) {
        float left = Geometry.x(topLeft);
        float top = Geometry.y(topLeft);
        // Right and bottom are the corner plus the size. A top-left of (10, 20) with size (30, 40)
        // draws from 10, 20 to 40, 60.
        this.drawer.state.canvas.canvas.drawRect(left, top, left + Geometry.x(size), top + Geometry.y(size),
                this.drawer.configurePaint(brush, style, alpha, null, 3, 1));
    }

    public final void drawBrushRoundRect(BrushSpec brush, long topLeft, long size, long cornerRadius, float alpha, StrokeStyle style) {
        float left = Geometry.x(topLeft);
        float top = Geometry.y(topLeft);
        // The x and y parts of cornerRadius become the corner ellipse's two radii.
        this.drawer.state.canvas.canvas.drawRoundRect(left, top, left + Geometry.x(size), top + Geometry.y(size),
                Geometry.x(cornerRadius), Geometry.y(cornerRadius), this.drawer.configurePaint(brush, style, alpha, null, 3, 1));
    }
}
