/*
 * The table is filled once, in the static initializer, with one bisection search per sample. Index
 * 100 is set to exactly 1.
 */
package unnamed;

/** The Android fling spline sampled at 100 steps: positions[i] is the distance fraction at time i / 100. */
public final class SplineTables {
    public static final float[] positions = new float[101];

    static {
        // xMin is not reset between samples, so each search begins at the previous sample's
        // solution.
        float xMin = 0.0f;
        for (int i = 0; i < 100; i++) {
            float alpha = i / 100.0f;
            float xMax = 1.0f;
            float x;
            float coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                float tx = coef * ((1.0f - x) * 0.175f + x * 0.35000002f) + x * x * x;
                // The search halves [xMin, xMax] until tx lies within 1e-5 of alpha. For example,
                // at alpha 0, x 0.5 gives tx about 0.32, so xMax drops to 0.5.
                if (Math.abs(tx - alpha) < 1.0E-5d) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            positions[i] = coef * ((1.0f - x) * 0.5f + x) + x * x * x;
        }
        positions[100] = 1.0f;
    }
}
