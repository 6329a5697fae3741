/*
 * Adapts a CurveParameters object to the transfer-function interface by passing it and the input
 * to ColorCurves.apply.
 */
package unnamed;

public final class CurveEvaluator implements ColorTransferFunction {
  public final CurveParameters source;

  public CurveEvaluator(CurveParameters source) {
    this.source = source;
  }

  @Override
  public final double evaluate(double index) {
    float[] coefficients = ColorCurves.COEFFICIENTS;
    return ColorCurves.apply(this.source, index);
  }
}
