/*
 * Declares conversions between T and float, float bounds, a validity test, and lookup by fraction.
 */
package unnamed;

public interface FloatConvertible<T> {
    T fromFloat(float value);

    float getLowerBound();

    float getUpperBound();

    boolean isValid(T value);

    float toFloat(T value);

    T valueAtFraction(float fraction, boolean coerce);
}
