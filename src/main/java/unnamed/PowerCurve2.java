/*
 * Raises the input, with negatives clamped to zero, to a fixed exponent; exponent 2.2 maps 0.5 to
 * about 0.218.
 */
package unnamed;

public final class PowerCurve2 implements ColorTransferFunction {
    public final double exponent;

    public PowerCurve2(final double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double apply(final double x) {
        double max = x;
        if (x < 0.0) {
            max = 0.0;
        }
        return Math.pow(max, this.exponent);
    }
}
