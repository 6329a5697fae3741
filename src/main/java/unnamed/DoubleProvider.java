/*
 * Adds a double-valued read to the ValueState contract.
 */
package unnamed;

public interface DoubleProvider extends ValueState {
    double getDoubleValue();
}
