/*
 * Contract that takes a no-argument Kotlin action to run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Poster {
   void post(Function0<Unit> action);
}
