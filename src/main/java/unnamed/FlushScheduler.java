package unnamed;

import androidx.work.WorkManager;

/** The WorkManager that push analytics enqueues its flushes on. */
public final class FlushScheduler {
    public final WorkManager workManager;

    public FlushScheduler(WorkManager workManager) {
        this.workManager = workManager;
    }
}
