/*
 * Immutable value holding one float multiplier, with equality, hashing and text form all based on
 * that single value.
 */
package unnamed;

@RuntimeTypeMarker
public final class BaselineShift {
    public final float multiplier;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BaselineShift) {
            // Float.compare treats two NaN values as equal and 0.0f as different from -0.0f, which
            // keeps equals consistent with Float.hashCode.
            return Float.compare(this.multiplier, ((BaselineShift) obj).multiplier) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.multiplier);
    }

    @Override
    public final String toString() {
        return "BaselineShift(multiplier=" + this.multiplier + ')';
    }

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }
}
