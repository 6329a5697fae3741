/*
 * Immutable value holding a cubic curve command for a path: two control points and an end point,
 * with the constant 2 passed to the superclass. equals, hashCode and toString all use only the six
 * coordinates.
 */
package unnamed;

public final class CurveToPathSegment extends VerticalAnchor {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveToPathSegment(float f, float f2, float f3, float f4, float f5, float f6) {
        super(2);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
        this.x3 = f5;
        this.y3 = f6;
    }

    @Override

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CurveToPathSegment)) {
            return false;
        } else {
            CurveToPathSegment match = (CurveToPathSegment) obj;
            // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
            // which keeps equals consistent with Float.hashCode.
            if (Float.compare(this.x1, match.x1) != 0) {
                return false;
            } else if (Float.compare(this.y1, match.y1) != 0) {
                return false;
            } else if (Float.compare(this.x2, match.x2) != 0) {
                return false;
            } else if (Float.compare(this.y2, match.y2) != 0) {
                return false;
            } else if (Float.compare(this.x3, match.x3) != 0) {
                return false;
            } else {
                int compared = Float.compare(this.y3, match.y3);
                return compared == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from x1's hash, folds in y1 through x3 via hashCombineFloat with factor 31, and
        // adds y3's hash last; segments that are equal under Float.compare get equal hashes
        // because every input comes from Float.hashCode.
        int result = Float.hashCode(this.x1);
        result = ComposeHelpers5.hashCombineFloat(this.y1, result * 31, 31);
        result = ComposeHelpers5.hashCombineFloat(this.x2, result, 31);
        result = ComposeHelpers5.hashCombineFloat(this.y2, result, 31);
        result = ComposeHelpers5.hashCombineFloat(this.x3, result, 31);
        return Float.hashCode(this.y3) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CurveTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        sb.append(this.y2);
        sb.append(", x3=");
        sb.append(this.x3);
        sb.append(", y3=");
        // The helper appends y3 and the closing parenthesis, giving for example CurveTo(x1=0.0,
        // y1=1.0, x2=2.0, y2=3.0, x3=4.0, y3=5.0).
        return StringBuilderHelper.appendWithSuffix(sb, this.y3, ')');
    }
}
