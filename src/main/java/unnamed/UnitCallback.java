/*
 * Names a no-argument Kotlin function type as its own interface.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface UnitCallback extends Function0 {}
