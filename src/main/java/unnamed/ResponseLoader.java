/*
 * Callable that combines three pending futures into one LoadedResponse, after optionally stamping
 * a timing event onto the request's bundle. It blocks on the signals, config and extras futures in
 * that order and passes on any InterruptedException or ExecutionException from get.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbzu;
import com.google.android.gms.internal.ads.zzdxh;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class ResponseLoader implements Callable {
    public final zzbzu request;
    public final FutureHolder signalsFuture;
    public final FutureHolder configFuture;
    public final FutureHolder extraFuture;

    public ResponseLoader(zzbzu request, FutureHolder signalsFuture, FutureHolder configFuture, FutureHolder extraFuture) {
        this.request = request;
        this.signalsFuture = signalsFuture;
        this.configFuture = configFuture;
        this.extraFuture = extraFuture;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException {
        Flag flag = ExperimentFlags.RECORD_HTTP_RESPONSE_READY;
        // Stamping happens only when the RECORD_HTTP_RESPONSE_READY flag is on and the request
        // carries a bundle. A null bundle is skipped without error.
        if ((Boolean) Settings2.instance.flags.get(flag)) {
            Bundle bundle = this.request.zzm;
            if (bundle != null) {
                String event = zzdxh.HTTP_RESPONSE_READY.e();
                // The current time from the shared clock is written under the event name from
                // zzdxh.HTTP_RESPONSE_READY.e().
                PlatformAdapter.putCurrentTime(ServiceContainer.INSTANCE.clock, bundle, event);
            }
        }
        return new LoadedResponse((Signals) this.signalsFuture.future.get(), (JSONObject) this.configFuture.future.get(), (ResponseExtras) this.extraFuture.future.get());
    }
}
