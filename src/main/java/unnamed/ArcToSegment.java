/*
 * Holds the parameters of an arc path segment: two ellipse radii, theta, the isMoreThanHalf and
 * isPositiveArc flags, and the arc's start point. It passes 3 to VerticalAnchor. equals, hashCode
 * and toString are value-based over all seven fields.
 */
package unnamed;

public final class ArcToSegment extends VerticalAnchor {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public ArcToSegment(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf,
            boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    /**
     * Floats are compared with Float.compare rather than ==, so NaN equals NaN and 0.0f differs
     * from -0.0f. This keeps equals consistent with the Float.hashCode used in hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArcToSegment)) {
            return false;
        }
        ArcToSegment other = (ArcToSegment) o;
        if (Float.compare(horizontalEllipseRadius, other.horizontalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(verticalEllipseRadius, other.verticalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(theta, other.theta) != 0) {
            return false;
        }
        if (isMoreThanHalf != other.isMoreThanHalf) {
            return false;
        }
        if (isPositiveArc != other.isPositiveArc) {
            return false;
        }
        if (Float.compare(arcStartX, other.arcStartX) != 0) {
            return false;
        }
        return Float.compare(arcStartY, other.arcStartY) == 0;
    }

    /**
     * The first radius's Float.hashCode is multiplied by 31, and each later field is folded in
     * with multiplier 31 by the helpers in declaration order. The last field, arcStartY, is simply
     * added without a further multiply, so changing the field order changes every hash.
     */
    @Override
    public final int hashCode() {
        int result = Float.hashCode(horizontalEllipseRadius) * 31;
        int withVertical = ComposeHelpers5.hashCombineFloat(this.verticalEllipseRadius, result, 31);
        int withFlags = HashUtils.hashCombineBoolean(
                HashUtils.hashCombineBoolean(ComposeHelpers5.hashCombineFloat(theta, withVertical, 31), 31, isMoreThanHalf),
                31, isPositiveArc);
        int withStartX = ComposeHelpers5.hashCombineFloat(arcStartX, withFlags, 31);
        return Float.hashCode(this.arcStartY) + withStartX;
    }

    /**
     * The final field value and the closing parenthesis are handed to StringUtils.finish instead
     * of being appended here.
     */
    @Override
    public final String toString() {
        return StringUtils.finish(new StringBuilder("ArcTo(horizontalEllipseRadius=").append(horizontalEllipseRadius)
                .append(", verticalEllipseRadius=").append(verticalEllipseRadius).append(", theta=").append(theta)
                .append(", isMoreThanHalf=").append(isMoreThanHalf).append(", isPositiveArc=").append(isPositiveArc)
                .append(", arcStartX=").append(arcStartX).append(", arcStartY="), arcStartY, ')');
    }
}
