/*
 * Waits on two futures for an ad response and its JSON, records them with the request info and
 * callback in the size-limited record list g of queueOwner, and returns the response body as a
 * UTF-8 byte stream. Both get calls block, and an ExecutionException from either future reaches
 * the caller before anything is queued.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbzu;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class EventStreamCallable implements Callable {

    public final AdRequestBuilder callback;
    public final com.google.android.gms.internal.ads.f6 queueOwner;
    public final zzbzu requestInfo;

    public final FutureHolder contextHolder;
    public final FutureHolder jsonHolder;

    public EventStreamCallable(com.google.android.gms.internal.ads.f6 queueOwner, FutureHolder contextHolder, FutureHolder jsonHolder, zzbzu requestInfo, AdRequestBuilder callback) {
        this.queueOwner = queueOwner;
        this.contextHolder = contextHolder;
        this.jsonHolder = jsonHolder;
        this.requestInfo = requestInfo;
        this.callback = callback;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        com.google.android.gms.internal.ads.f6 queueOwner = this.queueOwner;
        FutureHolder contextHolder = this.contextHolder;
        String str = ((AdResponse) contextHolder.future.get()).body;
        JSONObject jSONObject = (JSONObject) this.jsonHolder.future.get();
        // The record holds the response object itself, while only its body string goes back to the
        // caller.
        ResponseRecord record = new ResponseRecord((AdResponse) contextHolder.future.get(), jSONObject, this.requestInfo.zzh, this.callback);
        // Holding the lock on queueOwner across both trimming and appending keeps concurrent
        // callers from pushing the size past the limit between the two steps.
        synchronized (queueOwner) {
            synchronized (queueOwner) {
                // Drop the oldest records so the queue stays below the configured size
                int intValue = ((Long) AdFlags.maxRecords.get()).intValue();
                // E.g. with a limit of 3 and 4 records held, the two oldest are removed, so after
                // the append there are 3 again.
                while (queueOwner.g.size() >= intValue) {
                    queueOwner.g.removeFirst();
                }
            }
            queueOwner.g.addLast(record);
        }
        // The body was read before the queue update and is encoded as UTF-8 for the stream.
        return new ByteArrayInputStream(str.getBytes(StandardCharsets.UTF_8));
    }
}
