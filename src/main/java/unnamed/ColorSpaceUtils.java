/*
 * Color-space math on 3x3 matrices stored as flat float arrays in column-major order: row r,
 * column c sits at index c*3+r, as the multiplication formulas show. adapt moves an RGB space to
 * the D50 white point with a chromatic adaptation built from inverse3x3 and mul3x3. connect picks
 * a connector for converting between two spaces.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.Rgb;

public final class ColorSpaceUtils {
    /**
     * Non-RGB spaces, and RGB spaces whose white point lies within 0.001 of D50 in both x and y,
     * are returned as is. Otherwise a new Rgb is built with D50 and the adapted to-XYZ matrix, and
     * the other fields are carried over.
     */
    public static ColorSpaceBase adapt(ColorSpaceBase colorSpace) {
        WhitePointXY d50 = Illuminants.D50;
        // 12884901888L is the packed value of the RGB color model
        if (ComposeUtils.equalsLong(colorSpace.model, 12884901888L)) {
            Rgb rgb = (Rgb) colorSpace;
            WhitePointXY whitePoint = rgb.d_3;
            if (!compare(whitePoint, d50)) {
                float[] dstXyz = d50.toXyz();
                // A Bradford adaptation from the space's white point to D50 is multiplied on the
                // left of rgb.i to give the new transform.
                float[] transform = mul3x3(chromaticAdaptation(ChromaticAdaptation.BRADFORD.transform, whitePoint.toXyz(), dstXyz), rgb.i);
                return new Rgb(rgb.a_4, rgb.h, d50, transform, rgb.k, rgb.n, rgb.e, rgb.f, rgb.g, -1);
            }
        }
        return colorSpace;
    }

    /**
     * Builds inverse(M) x diag(ratios) x M, where each ratio is the destination white component
     * over the source one after both go through M. The array literal scales row r of M by ratio r.
     */
    public static final float[] chromaticAdaptation(float[] matrix, float[] srcWhitePoint, float[] dstWhitePoint) {
        // Both white-point arrays are overwritten in place with their transformed values.
        mul3x3Float3(matrix, srcWhitePoint);
        mul3x3Float3(matrix, dstWhitePoint);
        // A zero component of the transformed source white point makes that ratio infinite or NaN.
        float[] ratios = {dstWhitePoint[0] / srcWhitePoint[0], dstWhitePoint[1] / srcWhitePoint[1], dstWhitePoint[2] / srcWhitePoint[2]};
        float[] inverse = inverse3x3(matrix);
        float rx = ratios[0];
        float ry = ratios[1];
        float rz = ratios[2];
        return mul3x3(inverse,
                new float[]{matrix[0] * rx, matrix[1] * ry, matrix[2] * rz, matrix[3] * rx, matrix[4] * ry, matrix[5] * rz, rx * matrix[6], ry * matrix[7], rz * matrix[8]});
    }

    /**
     * Identical references match at once; otherwise x and y must each differ by less than 0.001.
     * For example, 0.3457 and 0.3460 match.
     */
    public static final boolean compare(WhitePointXY first, WhitePointXY second) {
        if (first == second) {
            return true;
        }
        return Math.abs(first.x - second.x) < 0.001F && Math.abs(first.y - second.y) < 0.001F;
    }

    /**
     * The same instance gives an identity connector, two RGB spaces give an RgbConnector, and any
     * other pair gives a generic ColorConnector.
     */
    public static final ColorConnector connect(ColorSpaceBase source, ColorSpaceBase destination) {
        if (source == destination) {
            return new IdentityConnector(source, source, 1);
        }
        if (ComposeUtils.equalsLong(source.model, 12884901888L) && ComposeUtils.equalsLong(destination.model, 12884901888L)) {
            return new ColorConnector.RgbConnector((Rgb) source, (Rgb) destination);
        }
        return new ColorConnector(source, destination, 0);
    }

    public static final float[] inverse3x3(float[] matrix) {
        float m0 = matrix[0];
        float m3 = matrix[3];
        float m6 = matrix[6];
        float m1 = matrix[1];
        float m4 = matrix[4];
        float m7 = matrix[7];
        float m2 = matrix[2];
        float m5 = matrix[5];
        float m8 = matrix[8];
        float c0 = m4 * m8 - m7 * m5;
        float c1 = m7 * m2 - m1 * m8;
        float c2 = m1 * m5 - m4 * m2;
        // The determinant is expanded along the first row using the cofactors c0, c1 and c2. A
        // singular matrix (det 0) produces infinities or NaNs rather than an error.
        float det = m6 * c2 + (m3 * c1 + m0 * c0);
        float[] inverse = new float[matrix.length];
        inverse[0] = c0 / det;
        inverse[1] = c1 / det;
        inverse[2] = c2 / det;
        inverse[3] = (m6 * m5 - m3 * m8) / det;
        inverse[4] = (m8 * m0 - m6 * m2) / det;
        inverse[5] = (m2 * m3 - m5 * m0) / det;
        inverse[6] = (m3 * m7 - m6 * m4) / det;
        inverse[7] = (m6 * m1 - m7 * m0) / det;
        inverse[8] = (m0 * m4 - m3 * m1) / det;
        return inverse;
    }

    public static final float[] mul3x3(float[] lhs, float[] rhs) {
        float[] result = new float[9];
        // Inputs shorter than 9 give an all-zero matrix instead of an exception.
        if (lhs.length < 9 || rhs.length < 9) {
            return result;
        }
        result[0] = lhs[6] * rhs[2] + (lhs[3] * rhs[1] + lhs[0] * rhs[0]);
        result[1] = lhs[7] * rhs[2] + (rhs[1] * lhs[4] + lhs[1] * rhs[0]);
        result[2] = rhs[2] * lhs[8] + (rhs[1] * lhs[5] + lhs[2] * rhs[0]);
        result[3] = lhs[6] * rhs[5] + (lhs[3] * rhs[4] + rhs[3] * lhs[0]);
        result[4] = lhs[7] * rhs[5] + (lhs[4] * rhs[4] + lhs[1] * rhs[3]);
        result[5] = rhs[5] * lhs[8] + (lhs[5] * rhs[4] + rhs[3] * lhs[2]);
        result[6] = lhs[6] * rhs[8] + (lhs[3] * rhs[7] + lhs[0] * rhs[6]);
        result[7] = lhs[7] * rhs[8] + (lhs[4] * rhs[7] + lhs[1] * rhs[6]);
        result[8] = lhs[8] * rhs[8] + (lhs[5] * rhs[7] + lhs[2] * rhs[6]);
        return result;
    }

    /**
     * Multiplies the 3-vector in place and returns the same array; inputs that are too short are
     * returned untouched.
     */
    public static final float[] mul3x3Float3(float[] lhs, float[] rhs) {
        if (lhs.length < 9 || rhs.length < 3) {
            return rhs;
        }
        float x = rhs[0];
        float y = rhs[1];
        float z = rhs[2];
        rhs[0] = lhs[6] * z + (lhs[3] * y + lhs[0] * x);
        rhs[1] = lhs[7] * z + (lhs[4] * y + lhs[1] * x);
        rhs[2] = lhs[8] * z + (lhs[5] * y + lhs[2] * x);
        return rhs;
    }
}
