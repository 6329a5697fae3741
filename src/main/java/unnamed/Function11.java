/*
 * Declares a generic function type with eleven parameters, P1 to P11, returning R.
 */
package unnamed;

public interface Function11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends FunctionBase<R> {
}
