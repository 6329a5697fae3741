/*
 * Executor that runs each command synchronously on the calling thread, so exceptions reach the
 * caller.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CallerThreadExecutor implements Executor {
    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
