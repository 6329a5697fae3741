/*
 * Single-method contract turning a lazy measure scope and constraints into a measure outcome.
 */
package unnamed;

public interface MeasureFunction {
    MeasureOutcome measure(LazyMeasureScope lazyMeasureScope, long constraints);
}
