/*
 * Gives a named generic form of a one-argument Kotlin function from P to R.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Transformer3<P, R> extends Function1<P, R> {
}
