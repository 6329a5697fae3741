/*
 * Maps an input x through one of eight curve formulas picked by the type code fixed at
 * construction. Types 0, 1, 4 and 5 hand the work to t21, while the others are computed inline
 * from fields a to g of the parameters.
 */
package unnamed;

// Transfer function variants chosen by type, computed from the given parameters.
public final class CurveFunction implements nl2 {

    public final int type;
    public final xua parameters;

    public CurveFunction(xua xuaVar, int i) {
        this.type = i;
        this.parameters = xuaVar;
    }

    @Override
    public final double c(double x) {
        switch (this.type) {
            case 0:
                return t21.a(this.parameters, x);
            case 1:
                return t21.c(this.parameters, x);
            case 2: {
                xua params = this.parameters;
                // At or above threshold e this is (b·x+c)^a, and below it the line d·x. For
                // example, with a=2, b=1, c=0, d=3 and e=1, x=2 gives 4 and x=0.5 gives 1.5.
                return x >= params.e ? Math.pow(params.b * x + params.c, params.a) : params.d * x;
            }
            case 3: {
                xua params = this.parameters;
                return x >= params.e ? Math.pow((params.b * x) + params.c, params.a) + params.f : (params.d * x) + params.g;
            }
            case 4:
                return t21.b(this.parameters, x);
            case 5:
                return t21.d(this.parameters, x);
            case 6: {
                xua params = this.parameters;
                // This is the inverse of case 2, because d·e is the case-2 output at x=e. The
                // upper branch solves y=(b·x+c)^a for x, and the lower one undoes d·x.
                return x >= params.d * params.e ? (Math.pow(x, 1.0d / params.a) - params.c) / params.b : x / params.d;
            }
            default: {
                xua params = this.parameters;
                // This mirrors case 3 by subtracting offset f or g before inverting.
                return x >= params.d * params.e ? (Math.pow(x - params.f, 1.0d / params.a) - params.c) / params.b : (x - params.g) / params.d;
            }
        }
    }
}
