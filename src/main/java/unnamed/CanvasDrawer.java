/*
 * Implements the DrawingScope operations by drawing straight onto the Android Canvas held in
 * state, building a new anti-aliased Paint for each call. Packed colour longs become an ARGB int
 * by taking their high 32 bits, and packed geometry longs are split with Geometry.x and
 * Geometry.y. Image offsets and sizes are instead split as two ints: the high half is x or width,
 * the low half is y or height. The solid-colour operations go through paint, which fixes blend
 * mode 3 and filter quality 1. drawImageRect and drawPathFill call configurePaint directly, so the
 * caller's filter, quality or brush reaches the Paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A DrawingScope over an Android Canvas. Colours are packed Colors (sRGB ARGB in the high 32
 * bits); image offsets and sizes are packed ints, the rest packed floats (Geometry).
 */
public final class CanvasDrawer implements DrawingScope {
    /**
     * Owns the canvas wrapper and the draw size given at construction; canvas() reads the Android
     * Canvas back through it.
     */
    public final DrawingContext state;
    public final float density;
    public LayoutDir layoutDirection = LayoutDir.Ltr;

    public CanvasDrawer(Canvas canvas, long size, float density) {
        this.state = new DrawingContext(new DrawCanvas(canvas), size);
        this.density = density;
    }

    /** A paint for brush (opaque black when null), style and alpha; blend mode 3 is SrcOver. */
    public final Paint configurePaint(BrushSpec brush, StrokeStyle style, float alpha, ColorFilterSpec filter, int blendMode, int filterQuality) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With no brush the colour is opaque black; otherwise it is the high 32 bits of the packed
        // colour, so 0x80FF0000L << 32 gives 0x80FF0000.
        int argb = brush == null ? Color.BLACK : (int) (brush.color >>> 32);
        paint.setColor(argb);
        // The colour's own alpha is scaled by the alpha argument clamped to 0..1, so a colour with
        // alpha 200 drawn at 0.5 gets 100, and an argument of 1.7 acts as 1.
        paint.setAlpha(Math.round(Color.alpha(argb) * Math.max(0.0f, Math.min(alpha, 1.0f))));
        // Any style other than FillStyle is treated as a stroke and its width is read, so style
        // must not be null.
        if (style instanceof FillStyle) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.width);
        }
        // A null spec clears any colour filter on the new paint.
        paint.setColorFilter(filter == null ? null : filter.filter);
        // Bitmap filtering is on for any quality except 0; the solid-colour helper passes 1.
        paint.setFilterBitmap(filterQuality != 0);
        return paint;
    }

    private Canvas canvas() {
        return this.state.canvas.canvas;
    }

    /**
     * Shared paint for the solid-colour operations: a brush of that colour, no colour filter,
     * blend mode 3 and quality 1.
     */
    private Paint paint(long color, float alpha, StrokeStyle style) {
        return configurePaint(new BrushSpec(color), style, alpha, null, 3, 1);
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final DrawingContext getDrawContext() {
        return this.state;
    }

    @Override
    public final LayoutDir getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final void drawArcShape(long color, long topLeft, long size, long cornerRadius) {
        // Fills a rounded rectangle at full alpha, with the packed corner radius giving the x and
        // y radii.
        drawRoundRectShape(color, Geometry.x(cornerRadius), Geometry.y(cornerRadius), topLeft, size, 1.0f, FillStyle.INSTANCE);
    }

    @Override
    public final void drawCircle(float radius, long color, long center) {
        canvas().drawCircle(Geometry.x(center), Geometry.y(center), radius, paint(color, 1.0f, FillStyle.INSTANCE));
    }

    @Override
    public final void drawEllipse(long color, long topLeft, long size, float alpha) {
        float left = Geometry.x(topLeft);
        float top = Geometry.y(topLeft);
        canvas().drawOval(left, top, left + Geometry.x(size), top + Geometry.y(size), paint(color, alpha, FillStyle.INSTANCE));
    }

    @Override
    public final void drawImageRect(ImageData image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilterSpec filter, int quality) {
        // The offset holds two ints, x in the high 32 bits and y in the low 32, so (5L << 32) | 7
        // is the source corner (5, 7).
        int srcX = (int) (srcOffset >> 32);
        int srcY = (int) srcOffset;
        // The source runs from the offset across srcSize, so a 10 by 20 size at (5, 7) gives
        // Rect(5, 7, 15, 27).
        Rect src = new Rect(srcX, srcY, srcX + (int) (srcSize >> 32), srcY + (int) srcSize);
        // The destination always starts at the canvas origin; only dstSize sets its extent.
        Rect dst = new Rect(0, 0, (int) (dstSize >> 32), (int) dstSize);
        // With a null brush, configurePaint gives black at the requested alpha and passes on the
        // caller's filter and quality.
        canvas().drawBitmap(image.bitmap, src, dst, configurePaint(null, FillStyle.INSTANCE, alpha, filter, 3, quality));
    }

    /** Fills (or strokes) the rectangle at topLeft with the given size. */
    @Override
    public final void drawLineTo(long color, long topLeft, long size, float alpha, int blendMode) {
        float left = Geometry.x(topLeft);
        float top = Geometry.y(topLeft);
        // The rectangle spans topLeft to topLeft plus size and is always filled, whatever the
        // alpha.
        canvas().drawRect(left, top, left + Geometry.x(size), top + Geometry.y(size), paint(color, alpha, FillStyle.INSTANCE));
    }

    @Override
    public final void drawPathFill(PathData path, BrushSpec brush, float alpha, StrokeStyle style, int blendMode) {
        // This is the only path operation that takes its brush, style and blend mode from the
        // caller instead of the fixed helper.
        canvas().drawPath(path.path, configurePaint(brush, style, alpha, null, blendMode, 1));
    }

    @Override
    public final void drawPathOffset(PathData path, long color, float alpha, StrokeStyle style) {
        canvas().drawPath(path.path, paint(color, alpha, style));
    }

    @Override
    public final void drawRoundRectShape(long color, float radiusX, float radiusY, long topLeft, long size, float alpha, StrokeStyle style) {
        float left = Geometry.x(topLeft);
        float top = Geometry.y(topLeft);
        // Unlike drawArcShape, this honours the given alpha and style, so it can stroke as well as
        // fill.
        canvas().drawRoundRect(left, top, left + Geometry.x(size), top + Geometry.y(size), radiusX, radiusY, paint(color, alpha, style));
    }
}
