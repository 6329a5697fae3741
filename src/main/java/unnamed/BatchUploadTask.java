/*
 * Runs one upload pass for stored batches. It gets a flag set from the SdkCore by passing an empty
 * set, reads the next batch from the core's storage and sends it through the core's uploader. It
 * then confirms the batch with the result code. A RetryResult makes it queue a fresh copy of
 * itself on the shared LinkedList.
 */
package unnamed;

import java.util.LinkedList;

import kotlin.collections.EmptySet;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

public final class BatchUploadTask implements Runnable {

    public final LinkedList queue;

    public final SdkCore requestFactory;

    public final com.datadog.android.core.internal.h core;

    public BatchUploadTask(LinkedList queue, SdkCore sdkCore, com.datadog.android.core.internal.h core) {
        // Fails with NullPointerException when core is null, before any field is set.
        core.getClass();
        this.queue = queue;
        this.requestFactory = sdkCore;
        this.core = core;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EmptySet emptySet = EmptySet.a;
        SdkCore sdkCore = this.requestFactory;
        FlagSet all = sdkCore.getFlagSet(emptySet);
        // With no flag set the pass ends without touching storage, so no batch is read or
        // confirmed.
        if (all != null) {
            com.datadog.android.core.internal.h core = this.core;
            BatchStorage storage = core.h;
            Uploader uploader = core.i;
            BatchData batch = storage.readNextBatch();
            if (batch != null) {
                BatchId batchId = batch.id;
                UploadResult result = uploader.upload(all, batch.data, batch.metadata, batchId);
                // The third argument is true only when the result is not retryable.
                storage.confirmBatchRead(batchId, new IntakeCode(result.code), !result.retryable);
                // Schedule another upload pass on the same queue.
                if (result instanceof RetryResult) {
                    LinkedList queue = this.queue;
                    // The new task shares this queue, SdkCore and core, so its pass starts again
                    // from getFlagSet.
                    queue.offer(new BatchUploadTask(queue, sdkCore, core));
                }
            }
        }
    }
}
