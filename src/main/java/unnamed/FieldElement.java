/*
 * Caches an extended curve point in a precomputed form: y+x, y−x, t times CurveConstants.d2, and a
 * copy of z, each held as a 10-long array. multiplyByZ multiplies its input by that stored copy of
 * z, using FieldMath.
 */
package unnamed;

public final class FieldElement extends CachedGroupElement {
    public final long[] precomputed;

    public FieldElement(ExtendedPoint extendedPoint) {
        this(extendedPoint, new long[10], new long[10], new long[10], new long[10]);
    }

    private FieldElement(ExtendedPoint extendedPoint, long[] yPlusX, long[] yMinusX, long[] t2d, long[] z) {
        super(yPlusX, yMinusX, t2d);
        this.precomputed = z;
        ProjectivePoint point = (ProjectivePoint) extendedPoint.point;
        FieldMath.add(yPlusX, (long[]) point.y, (long[]) point.x);
        FieldMath.sub(yMinusX, (long[]) point.y, (long[]) point.x);
        // z is copied into the element's own array rather than shared with the source point's
        // array.
        System.arraycopy((long[]) point.z, 0, z, 0, 10);
        FieldMath.mult(t2d, (long[]) extendedPoint.t, CurveConstants.d2);
    }

    @Override
    public final void multiplyByZ(long[] output, long[] input) {
        FieldMath.mult(output, input, this.precomputed);
    }
}
