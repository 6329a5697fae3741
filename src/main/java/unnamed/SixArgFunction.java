/*
 * Function that takes six typed arguments and returns an R.
 */
package unnamed;

public interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> extends BaseFunction<R> {

    R apply(P1 param1, P2 param2, P3 param3, P4 param4, P5 param5, P6 param6);
}
