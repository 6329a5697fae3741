/*
 * Pairs a horizontal scale and skew as a value object with final fields. Both the no-argument
 * constructor and DEFAULT give scale 1.0 and skew 0.0.
 */
package unnamed;

public final class TextGeometricTransform {
    public static final TextGeometricTransform DEFAULT = new TextGeometricTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform() {
        this(1.0f, 0.0f);
    }

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform other = (TextGeometricTransform) object;
        // Compares both fields with float ==, scaleX first.
        if (this.scaleX != other.scaleX) {
            return false;
        }
        return this.skewX == other.skewX;
    }

    @Override
    public final int hashCode() {
        // Multiplies scaleX's hash by 31 and adds skewX's hash, so swapped values usually give
        // different hashes.
        int hash = Float.hashCode(this.scaleX) * 31;
        return Float.hashCode(this.skewX) + hash;
    }

    @Override
    public final String toString() {
        // Produces text such as TextGeometricTransform(scaleX=1.0, skewX=0.0); the helper appends
        // skewX and the closing parenthesis.
        return FloatStringHelpers.appendFloatAndChar(new StringBuilder("TextGeometricTransform(scaleX=").append(this.scaleX).append(", skewX="), this.skewX, ')');
    }
}
