/*
 * Builds a 101-entry lookup table of a fling curve from two cubic Bézier polynomials with fixed
 * control values, then answers distance and slope queries from it by linear segments. For each
 * step alpha = i/100, bisection finds the parameter where one curve equals alpha, and the other
 * curve's value there is stored. computeFling clamps its input, picks the segment and returns the
 * distance with the segment slope as velocity.
 */
package unnamed;

public final class FlingCurve {
    public static final float[] samples = new float[101];

    static {
        // Each step finds the spline parameter by bisection; only the distance table is stored.
        float[] velocitySamples = new float[101];
        // The search starts are not reset per step: alpha rises with i and the curves are
        // monotone, so each bisection can start at the previous solution and only its upper end
        // resets to 1.
        float distanceStart = 0.0f;
        float velocityStart = 0.0f;
        for (int i = 0; i < 100; i++) {
            float alpha = i / 100.0f;
            float distanceEnd = 1.0f;
            float x;
            float oneMinusX;
            float tangent;
            float cube;
            while (true) {
                x = (distanceEnd - distanceStart) / 2.0f + distanceStart;
                oneMinusX = 1.0f - x;
                tangent = x * 3.0f * oneMinusX;
                cube = x * x * x;
                float value = (x * 0.35000002f + oneMinusX * 0.175f) * tangent + cube;
                // The float difference is widened to double for this comparison; bisection stops
                // once the curve is within 0.00001 of alpha.
                if (Math.abs(value - alpha) < 1.0E-5d) {
                    break;
                }
                if (value > alpha) {
                    distanceEnd = x;
                    continue;
                }
                distanceStart = x;
            }
            samples[i] = (oneMinusX * 0.5f + x) * tangent + cube;
            float velocityEnd = 1.0f;
            float y;
            float oneMinusY;
            float yTangent;
            float yCube;
            while (true) {
                y = (velocityEnd - velocityStart) / 2.0f + velocityStart;
                oneMinusY = 1.0f - y;
                yTangent = y * 3.0f * oneMinusY;
                yCube = y * y * y;
                float value = (oneMinusY * 0.5f + y) * yTangent + yCube;
                if (Math.abs(value - alpha) < 1.0E-5d) {
                    break;
                }
                if (value > alpha) {
                    velocityEnd = y;
                    continue;
                }
                velocityStart = y;
            }
            // The mirror search finds where the second curve reaches alpha and records the first
            // curve's value there.
            velocitySamples[i] = (y * 0.35000002f + oneMinusY * 0.175f) * yTangent + yCube;
        }
        // The last point is fixed at 1 rather than searched, so both curves end exactly at (1, 1).
        velocitySamples[100] = 1.0f;
        samples[100] = 1.0f;
    }

    /**
     * Inputs are clamped to [0, 1]. For f = 0.257, i = 25, start 0.25, end 0.26, and velocity =
     * (samples[26] - samples[25]) / 0.01. At f >= 1, i is 100, so the result is distance 1 and
     * velocity 0.
     */
    public static FlingResult computeFling(float f) {
        float velocity = 0.0f;
        float distance = 1.0f;
        float progress = kotlin.ranges.RangesKt.coerceIn(f, 0.0f, 1.0f);
        int i = (int) (100.0f * progress);
        if (i < 100) {
            float start = i / 100.0f;
            float end = (i + 1) / 100.0f;
            float startSample = samples[i];
            velocity = (samples[i + 1] - startSample) / (end - start);
            // FloatMath.interpolate receives the progress, the segment start, the slope and the
            // sample at the segment start.
            distance = FloatMath.interpolate(progress, start, velocity, startSample);
        }
        return new FlingResult(distance, velocity);
    }

    /**
     * Value pair returned by computeFling.
     */
    public static final class FlingResult {
        public final float distanceCoefficient;
        public final float velocityCoefficient;

        public FlingResult(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FlingResult)) {
                return false;
            }
            FlingResult flingResult = (FlingResult) obj;
            // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
            // Float.hashCode below.
            return Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) == 0 && Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
        }

        @Override
        public final int hashCode() {
            return Float.hashCode(this.velocityCoefficient) + (Float.hashCode(this.distanceCoefficient) * 31);
        }

        @Override
        public final String toString() {
            return "FlingResult(distanceCoefficient=" + this.distanceCoefficient + ", velocityCoefficient=" + this.velocityCoefficient + ')';
        }
    }
}
