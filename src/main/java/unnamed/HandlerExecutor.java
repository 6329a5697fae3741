/*
 * Executor that runs each task by posting it to the wrapped Android Handler, so tasks run later on
 * that handler's thread, in the order they were posted.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int mode;

    public final Handler handler;

    public HandlerExecutor(Handler handler, int mode) {
        super();
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
