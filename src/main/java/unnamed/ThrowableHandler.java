/*
 * Single-method callback that decides, from a value and the throwable raised, whether to retry.
 */
package unnamed;

public interface ThrowableHandler {
   boolean shouldRetry(Object value, Throwable error);
}
