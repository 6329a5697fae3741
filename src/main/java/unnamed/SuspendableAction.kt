/*
 * Declares one suspending action that runs and returns a non-null result.
 */
package unnamed

public interface SuspendableAction {
    public suspend fun run(): Any

}
