/*
 * Supplies a CoroutineContext on demand through its single provide method.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Provider2 {
   CoroutineContext provide();
}
