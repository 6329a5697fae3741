/*
 * Generic single-method mapping from a P argument to an R result.
 */
package unnamed;

public interface Transformer<P, R> {
    R transform(P onMechanism);
}
