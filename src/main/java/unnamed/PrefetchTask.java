package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Adds no behaviour. All arguments go straight to BaseSignalTask.
 */
public final class PrefetchTask extends BaseSignalTask {
    public PrefetchTask(Executor executor, TaskConfig taskConfig, CsiUrlBuilder csiUrlBuilder, Context context) {
        super(executor, taskConfig, csiUrlBuilder, context);
    }
}
