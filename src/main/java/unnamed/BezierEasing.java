package unnamed;

/** Cubic Bezier easing from (0,0) to (1,1) with control points (x1,y1) and (x2,y2). */
public final class BezierEasing implements FloatMapper {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public BezierEasing(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1.0f - t;
        return 3.0f * u * u * t * p1 + 3.0f * u * t * t * p2 + t * t * t;
    }

    /** Finds t with x(t) = fraction by bisection and returns y(t). */
    public final float map(float fraction) {
        if (fraction <= 0.0f || fraction >= 1.0f) {
            return fraction;
        }
        float lo = 0.0f;
        float hi = 1.0f;
        float t = fraction;
        for (int i = 0; i < 32; i++) {
            t = (lo + hi) / 2.0f;
            if (bezier(this.x1, this.x2, t) < fraction) {
                lo = t;
            } else {
                hi = t;
            }
        }
        return bezier(this.y1, this.y2, t);
    }
}
