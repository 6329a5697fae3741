/*
 * Keeps an executor, context and config; each getSource call submits a new BackgroundWork of kind
 * 1 wrapping this task and returns the executor's TaskBinder, while getSize always reports 38.
 */
package unnamed;

import android.content.Context;

public final class BackgroundTask implements Sourced {
    public final Executor2 executor;
    public final Context context;
    public final BackgroundConfig config;

    public BackgroundTask(Executor2 executor, Context context, BackgroundConfig config) {
        this.executor = executor;
        this.context = context;
        this.config = config;
    }

    @Override
    public final TaskBinder getSource() {
        return this.executor.submit(new BackgroundWork(1, this));
    }

    @Override
    public final int getSize() {
        return 38;
    }
}
