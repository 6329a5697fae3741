/*
 * Precomputes one easing curve as 101 samples and evaluates it by linear interpolation between
 * them. The static block bisects, for each x from 0 to 0.99 in steps of 0.01, the cubic Bézier
 * parameter whose x coordinate (control values 0.175 and 0.35) matches, then stores the curve's y
 * there (control values 0.5 and 1) in sampleTable. evaluateCurve clamps progress, picks the
 * segment and returns an EasingSample of the value and that segment's slope.
 */
package unnamed;

public abstract class EasingCurves {
    public static final float[] sampleTable = new float[101];

    static {
        float[] secondaryTable = new float[101];
        float lower = 0.0f;
        float secondaryLower = 0.0f;
        // lower is not reset between samples: targets only increase, so the previous sample's
        // parameter stays a valid lower bound and shortens the search, while upper restarts at 1.
        for (int i = 0; i < 100; i++) {
            float target = i / 100.0f;
            float upper = 1.0f;
            float t;
            float oneMinusT;
            float weight;
            float cube;
            // Bisects for the curve parameter whose coordinate matches the target sample.
            while (true) {
                t = ((upper - lower) / 2.0f) + lower;
                oneMinusT = 1.0f - t;
                weight = 3.0f * t * oneMinusT;
                cube = t * t * t;
                float estimate = (((t * 0.35000002f) + (0.175f * oneMinusT)) * weight) + cube;
                if (Math.abs(estimate - target) < 1.0E-5d) {
                    break;
                }
                if (estimate > target) {
                    upper = t;
                } else {
                    lower = t;
                }
            }
            sampleTable[i] = (((0.5f * oneMinusT) + t) * weight) + cube;
            float secondaryUpper = 1.0f;
            float s;
            float oneMinusS;
            float secondaryWeight;
            float secondaryCube;
            while (true) {
                s = ((secondaryUpper - secondaryLower) / 2.0f) + secondaryLower;
                oneMinusS = 1.0f - s;
                secondaryWeight = 3.0f * s * oneMinusS;
                secondaryCube = s * s * s;
                float estimate = (((0.5f * oneMinusS) + s) * secondaryWeight) + secondaryCube;
                if (Math.abs(estimate - target) < 1.0E-5d) {
                    break;
                }
                if (estimate > target) {
                    secondaryUpper = s;
                } else {
                    secondaryLower = s;
                }
            }
            secondaryTable[i] = (((s * 0.35000002f) + (oneMinusS * 0.175f)) * secondaryWeight) + secondaryCube;
        }
        // Index 100 is pinned to 1, the curve's end point, because the loop fills only 0 to 99.
        secondaryTable[100] = 1.0f;
        sampleTable[100] = 1.0f;
    }

    public static EasingSample evaluateCurve(float progress) {
        float clamp = RangeUtils.clamp(progress, 0.0f, 1.0f);
        // Segment lookup example: progress 0.253 gives i 25, covering x 0.25 to 0.26, with slope
        // (table[26] - table[25]) / 0.01.
        int i = (int) (100.0f * clamp);
        float slope = 0.0f;
        float value = 1.0f;
        // At progress 1, i is 100 and there is no next sample, so the result stays value 1 with
        // slope 0.
        if (i < 100) {
            float start = i / 100.0f;
            int next = i + 1;
            float[] table = sampleTable;
            float startValue = table[i];
            float segmentSlope = (table[next] - startValue) / ((next / 100.0f) - start);
            value = StringBuilderHelper.interpolate(clamp, start, segmentSlope, startValue);
            slope = segmentSlope;
        }
        return new EasingSample(value, slope);
    }
}
