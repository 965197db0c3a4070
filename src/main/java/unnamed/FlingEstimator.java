/*
 * Estimates fling distance and duration from an initial velocity. It uses a logarithmic spline
 * deceleration, scaled by friction and a density-based physical coefficient.
 */
package unnamed;

public final class FlingEstimator {
    public final float friction;
    public final float physicalCoeff;

    public FlingEstimator(float f, float g, float friction, float physicalCoeff) {
        this.friction = friction;
        this.physicalCoeff = physicalCoeff;
    }

    public FlingResult getFlingInfo(float velocity) {
        double splineDeceleration = getSplineDeceleration(velocity);
        float rate = FlingConstants.decelerationRate;
        double rateValue = rate;
        double rateMinusOne = rateValue - 1.0d;
        // With d as the spline deceleration, distance is exp(rate / (rate - 1) * d) * friction *
        // physicalCoeff, and duration in ms is exp(d / (rate - 1)) * 1000.
        return new FlingResult(velocity, (float) (Math.exp((rateValue / rateMinusOne) * splineDeceleration) * (this.friction * this.physicalCoeff)), (long) (Math.exp(splineDeceleration / rateMinusOne) * 1000.0d));
    }

    public double getSplineDeceleration(float velocity) {
        float[] positions = SplineTables.positions;
        float scaledFriction = this.friction * this.physicalCoeff;
        // The sign of the velocity is dropped; a zero velocity gives log(0), which is negative
        // infinity.
        return Math.log((double) (Math.abs(velocity) * 0.35f) / scaledFriction);
    }

    public FlingEstimator(float friction, DensityProvider densityProvider) {
        this.friction = friction;
        float density = densityProvider.getDensity();
        float rate = FlingConstants.decelerationRate;
        // Scales with density. For example, density 2 gives 2 * 386.0878 * 160 * 0.84 ≈ 103,780.
        this.physicalCoeff = density * 386.0878f * 160.0f * 0.84f;
    }
}
