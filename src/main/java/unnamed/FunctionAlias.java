/*
 * Adds no members; any implementation is simply a java.util.function.Function.
 */
package unnamed;

import java.util.function.Function;

public interface FunctionAlias extends Function {
}
