/*
 * Declares one abstract suspending run that takes Unit and returns nothing.
 */
package unnamed

public abstract class SuspendUnitAction<T, R> {
  abstract suspend fun run(input: Unit)
}
