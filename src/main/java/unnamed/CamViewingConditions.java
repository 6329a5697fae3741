/*
 * Precomputes one fixed set of color appearance viewing conditions, in the form used by CAM16, and
 * stores it as the shared DEFAULT instance. The static block converts the D65 white point with the
 * CAT16 matrix and derives the degree of adaptation from it. It then computes per-channel
 * adaptation factors, the luminance level factor and the induction factors. Finally it passes all
 * of them to the positional constructor.
 */
package unnamed;

public final class CamViewingConditions {
    public static final CamViewingConditions DEFAULT;
    public final float adaptingLuminance;
    public final float achromaticResponse;
    public final float brightnessInduction;
    public final float chromaticInduction;
    public final float surroundC;
    public final float surroundNc;
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float backgroundRatio;

    static {
        float[] wp = DelegatingTask2.whitePointD65;

        float la = (float) (63.66197723675813d * DelegatingTask2.scaledEpsilon() / 100.0d);

        float[][] row = DelegatingTask2.cat16Matrix;
        float xw = wp[0];
        float yw2 = wp[1];
        float zw = wp[2];
        // Each line is a row-by-column product of the matrix with the white point, giving the
        // responses xs, ys and zs.
        float xs = (row[0][2] * zw) + ((row[0][1] * yw2) + (row[0][0] * xw));
        float ys = (row[1][2] * zw) + ((row[1][1] * yw2) + (row[1][0] * xw));
        float zs = (row[2][2] * zw) + ((row[2][1] * yw2) + (row[2][0] * xw));

        float d = 1.0f;

        float d2 = d * (1.0f - (0.2777778f * ((float) Math.exp((-la - 42.0f) / 92.0f))));
        // Clamps d2 to [0, 1]. With d fixed at 1 and la at 0, the exponential is about 0.63, so d2
        // is about 0.82.
        float d3 = d2 > 1.0d ? 1.0f : d2 < 0.0d ? 0.0f : d2;

        // With d3 = 1 each factor reduces to 100 divided by that channel's response; with d3 = 0
        // each factor is 1.
        float xr = (((100.0f / xs) * d3) + 1.0f) - d3;
        float yr = (((100.0f / ys) * d3) + 1.0f) - d3;
        float zw2 = (((100.0f / zs) * d3) + 1.0f) - d3;
        float[] rgbD = {xr, yr, zw2};

        float k = 1.0f / ((5.0f * la) + 1.0f);
        float k2 = k * k * k * k;
        // For la = 1: k = 1/6, k2 is about 0.00077, and fl comes to about 0.17.
        float fl = (k2 * la) + (0.1f * (1.0f - k2) * (1.0f - k2) * ((float) Math.cbrt(5.0d * la)));

        float n = DelegatingTask2.scaledEpsilon() / wp[1];
        float z = ((float) Math.sqrt(n)) + 1.48f;
        float nbb = 0.725f / ((float) Math.pow(n, 0.2d));

        float rgbAFactor2 = (float) Math.pow((xr * fl * xs) / 100.0d, 0.42d);
        float rgbAFactor22 = (float) Math.pow((yr * fl * ys) / 100.0d, 0.42d);
        float rgbAFactor23 = (float) Math.pow((zw2 * fl * zs) / 100.0d, 0.42d);
        float[] rgbAFactors = {rgbAFactor2, rgbAFactor22, rgbAFactor23};

        float rgbA = (400.0f * rgbAFactors[0]) / (rgbAFactors[0] + 27.13f);
        float rgbA2 = (400.0f * rgbAFactors[1]) / (rgbAFactors[1] + 27.13f);
        float p2 = 400.0f * rgbAFactors[2];
        float p22 = rgbAFactors[2] + 27.13f;
        // Weighted sum of the three adapted channel responses (weights 2, 1 and 0.05), scaled by
        // nbb.
        float a = ((rgbA * 2.0f) + rgbA2 + (0.05f * (p2 / p22))) * nbb;

        // Arguments are assigned by position: n goes to adaptingLuminance, a to
        // achromaticResponse, nbb to both induction fields, the fourth root of fl to flRoot, and z
        // to backgroundRatio.
        DEFAULT = new CamViewingConditions(n, a, nbb, nbb, 0.69f, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25d), z);
    }

    public CamViewingConditions(float adaptingLuminance, float achromaticResponse, float brightnessInduction, float chromaticInduction, float surroundC, float surroundNc, float[] rgbD, float fl, float flRoot, float backgroundRatio) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.brightnessInduction = brightnessInduction;
        this.chromaticInduction = chromaticInduction;
        this.surroundC = surroundC;
        this.surroundNc = surroundNc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.backgroundRatio = backgroundRatio;
    }
}
