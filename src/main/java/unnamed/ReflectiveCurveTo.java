/*
 * Value type of four float coordinates. Equality, hashing and the text form are all built from the
 * four coordinates.
 */
package unnamed;

public final class ReflectiveCurveTo extends VerticalAnchor {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReflectiveCurveTo)) {
            return false;
        }
        ReflectiveCurveTo reflectiveCurveTo = (ReflectiveCurveTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. So a
        // curve with x1 of -0.0 is not equal to one with x1 of 0.0.
        if (Float.compare(this.x1, reflectiveCurveTo.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, reflectiveCurveTo.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, reflectiveCurveTo.x2) != 0) {
            return false;
        }
        return Float.compare(this.y2, reflectiveCurveTo.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from x1's hash times 31, folds in y1 and then x2 through the shared helper with
        // factor 31, and adds y2's hash last.
        return Float.hashCode(this.y2) + ComposeHelpers5.hashCombineFloat(this.x2, ComposeHelpers5.hashCombineFloat(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        float x1 = this.x1;
        float y1 = this.y1;
        float x2 = this.x2;
        float y2 = this.y2;
        StringBuilder sb = new StringBuilder("ReflectiveCurveTo(x1=");
        sb.append(x1);
        sb.append(", y1=");
        sb.append(y1);
        sb.append(", x2=");
        sb.append(x2);
        sb.append(", y2=");
        // The helper receives the builder, y2 and ')' and returns the result. The text begins like
        // "ReflectiveCurveTo(x1=1.0, y1=2.0, x2=3.0, y2=".
        return StringBuilderHelper.appendWithSuffix(sb, y2, ')');
    }
}
