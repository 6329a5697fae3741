/*
 * Runnable whose run does nothing, for places that need a task but no work.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}
