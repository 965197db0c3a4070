package unnamed;

/** Cubic Bezier easing from (0,0) to (1,1) with control points (a,b) and (c,d). */
public final class BezierEasing implements FloatMapper {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public BezierEasing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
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
            if (bezier(this.a, this.c, t) < fraction) {
                lo = t;
            } else {
                hi = t;
            }
        }
        return bezier(this.b, this.d, t);
    }
}
