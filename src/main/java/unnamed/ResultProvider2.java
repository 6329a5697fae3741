/*
 * Typed interface over Function0 that adds no members.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ResultProvider2<T> extends Function0<T> {
}
