/*
 * Shared easing constants created once at class load: a Bezier curve built from four coordinates
 * and a preset easing.
 */
package unnamed;

public abstract class EasingCurves {
    public static final PresetEasing DecelerateEasing;
    public static final BezierEasing FastOutSlowInEasing = new BezierEasing(0.4f, 0.0f, 0.2f, 1.0f);

    static {
        new BezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        new BezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        DecelerateEasing = new PresetEasing((byte) 2);
    }
}
