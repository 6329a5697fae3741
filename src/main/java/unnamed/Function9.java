/*
 * Marker interface typing a function of nine parameters with result R. It adds nothing to
 * BaseFunction.
 */
package unnamed;

public interface Function9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends BaseFunction<R> {
}
