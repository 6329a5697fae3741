/*
 * Inverts a two-piece transfer curve. Inputs at or above e*d take the a-th root, subtract c and
 * divide by b; smaller inputs are divided by d. Example with a=2, b=1, c=0, d=1, e=0.5: 0.81 gives
 * 0.9, and 0.3 gives 0.3.
 */
package unnamed;

public final class PowerCurveInverse implements ColorTransferFunction {
    public final TransferParams params;

    public PowerCurveInverse(final TransferParams params) {
        this.params = params;
    }

    @Override
    public final double applyInverse(double pow) {
        final TransferParams params = this.params;
        final double b = params.b;
        final double c = params.c;
        final double d = params.d;
        final double e = params.e;
        final double a = params.a;
        if (pow >= e * d) {
            pow = (Math.pow(pow, 1.0 / a) - c) / b;
        }
        else {
            pow /= d;
        }
        return pow;
    }
}
