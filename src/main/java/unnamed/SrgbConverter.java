/*
 * Applies the sRGB decoding curve to a value, mirrored for negatives. Magnitudes of 0.04045 and up
 * use ((x + 0.055) / 1.055) raised to 2.4, and smaller ones use x / 12.92, so 0.5 gives about
 * 0.214 and -0.5 gives about -0.214.
 */
package unnamed;

public final class SrgbConverter implements ColorTransferFunction {
    /**
     * Returns the builder's whole contents, including anything appended before this call.
     */
    public static String appendLongAndString(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public double convert(double d) {
        double copySign;
        double abs = d < 0.0d ? -d : d;
        if (abs >= 0.04045d) {
            copySign = Math.pow(0.9478672985781991d * abs + 0.05213270142180095d, 2.4d);
        } else {
            copySign = abs * 0.07739938080495357d;
        }
        return Math.copySign(copySign, d);
    }
}
