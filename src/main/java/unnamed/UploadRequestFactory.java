/*
 * Builds an upload request from a Datadog context, a batch of raw events, the batch metadata bytes
 * and its id.
 */
package unnamed;

import java.util.List;

public interface UploadRequestFactory {
    com.datadog.android.core.internal.data.upload.b createRequest(DatadogContext datadogContext, List<RawBatchEvent> batch,
            byte[] batchMetadata, BatchId batchId);
}
