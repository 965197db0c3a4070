/*
 * Carries what a draw pass needs: the canvas scope, pixel density, layout direction and a callback
 * that draws the wrapped content.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** LayoutNodeDrawScope: canvas scope canvasDrawScope, density, layoutDirection; drawContent draws the content. */
public final class LayoutNodeDrawScope {
    public final CanvasDrawScope canvasDrawScope;
    public final float density;
    public final LayoutDir layoutDirection;
    public final Function0 content;

    public LayoutNodeDrawScope(CanvasDrawScope canvasDrawScope, float density, LayoutDir layoutDirection, Function0 content) {
        this.canvasDrawScope = canvasDrawScope;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.content = content;
    }

    /**
     * Converts dp to pixels by multiplying by density; for example, 16 dp at density 2 gives 32
     * px.
     */
    public final float toPx(float dp) {
        return dp * density;
    }

    public final LayoutDir getLayoutDirection() {
        return layoutDirection;
    }

    /**
     * Each call runs the content callback again.
     */
    public final void drawContent() {
        content.invoke();
    }
}
