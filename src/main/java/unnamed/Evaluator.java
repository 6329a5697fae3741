/*
 * Contract for computing a result object from a Sized input.
 */
package unnamed;

public interface Evaluator {
    Object evaluate(Sized sized);
}
