/*
 * A coroutine context element with one method, execute, taking a Density3 and a continuation.
 */
package unnamed;

public interface ScopedAction extends CoroutineContextElement {
    Object execute(Density3 density3, Object continuation);
}
