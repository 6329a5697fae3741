/*
 * Evaluates each input by passing it with the wrapped TransferCurve to ColorMath.applyCurve and
 * returning that result.
 */
package unnamed;

public final class SourceFunction implements ColorTransferFunction {
    public final TransferCurve source;

    public SourceFunction(TransferCurve source) {
        this.source = source;
    }

    @Override
    public final double evaluate(double value) {
        float[] table = ColorMath.values;
        return ColorMath.applyCurve(this.source, value);
    }
}
