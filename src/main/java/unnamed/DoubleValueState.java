/*
 * Maps boxed value access onto primitive double reads and writes, so implementers need only
 * readDouble and writeDouble.
 */
package unnamed;

public interface DoubleValueState extends MutableValue, StateHolder3<Double> {
    @Override
    default Double getValue() {
        return readDouble();
    }

    double readDouble();

    default void setDouble(double d) {
        writeDouble(d);
    }

    void writeDouble(double d);

    @Override
    default void setValue(Object obj) {
        // Accepts any Number and converts it to double. Any other type throws ClassCastException.
        setDouble(((Number) obj).doubleValue());
    }
}
