/*
 * Starts and stops data upload on a ScheduledThreadPoolExecutor by submitting and removing a
 * single DataUploadRunnable built in the constructor. Because start and stop both use the same
 * final uploadTask, stopScheduling targets exactly the object that startScheduling handed over.
 */
package unnamed;

import com.datadog.android.api.InternalLogger;
import com.datadog.android.core.internal.utils.ConcurrencyExtKt;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class UploadTaskScheduler implements DataUploadScheduler {
    public final DataUploadRunnable uploadTask;
    public final InternalLogger logger;
    public final ScheduledThreadPoolExecutor executor;
    public final String threadName;

    @Override
    public final void startScheduling() {
        // For a threadName of "logs", the operation name is "logs: data upload".
        String operationName = StringHelpers.concat(this.threadName, ": data upload");
        ConcurrencyExtKt.a(this.executor, operationName, this.logger, this.uploadTask);
    }

    @Override
    public final void stopScheduling() {
        this.executor.remove(this.uploadTask);
    }

    public UploadTaskScheduler(int maxBatchSize, BatchStorage storage, UploadRequestFactory requestFactory, BatchDataUploader dataUploader, UploadConfiguration config, NetworkInfoSource networkInfoProvider, SystemInfoProvider systemInfoProvider, InternalLogger internalLogger, String contextName, ScheduledThreadPoolExecutor executor) {
        // These null checks throw NullPointerException early for seven of the arguments; executor
        // and dataUploader are not checked here.
        contextName.getClass();
        networkInfoProvider.getClass();
        requestFactory.getClass();
        storage.getClass();
        config.getClass();
        systemInfoProvider.getClass();
        internalLogger.getClass();
        this.threadName = contextName;
        this.executor = executor;
        this.logger = internalLogger;
        // The runnable also receives the executor, the same one that start and stop use.
        this.uploadTask = new DataUploadRunnable(maxBatchSize, storage, requestFactory, dataUploader, config, networkInfoProvider, systemInfoProvider, internalLogger, contextName, executor);
    }
}
