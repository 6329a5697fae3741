/*
 * Raises inputs to the power one over the stored exponent.
 */
package unnamed;

public final class PowerCurve implements ColorTransferFunction {
    public final double exponent;

    public PowerCurve(double d) {
        this.exponent = d;
    }

    @Override // unnamed.ColorTransferFunction
    public final double apply(double d) {
        // Negative inputs clamp to zero; with exponent 2, an input of 4 maps to 2.
        return Math.pow(d < 0.0d ? 0.0d : d, 1.0d / exponent);
    }
}
