/*
 * Fetches signals for an ad request through the loader's signal source. It then blocks on the
 * resulting future for at most the number of seconds set by the REQUEST_TIMEOUT_SECONDS flag.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbzu;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TimedFutureCallable implements Callable {
    public final AdRequestLoader loader;
    public final zzbzu adRequestParcel;

    public TimedFutureCallable(AdRequestLoader loader, zzbzu adRequestParcel) {
        this.loader = loader;
        this.adRequestParcel = adRequestParcel;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        zzbzu adRequestParcel = this.adRequestParcel;
        Token signedAdRequestString = this.loader.signalSource.fetch(adRequestParcel);
        ConfigFlag timeoutFlag = ExperimentFlags.REQUEST_TIMEOUT_SECONDS;
        // The flag is read on each call, so a changed value applies from the next call. A
        // non-Integer value makes the cast throw ClassCastException.
        long timeoutSeconds = ((Integer) Settings2.INSTANCE.flags.get(timeoutFlag)).intValue();
        // The token must be a DelegatingTask and the result a SignalResult, or ClassCastException
        // is thrown. A TimeoutException reaches the caller.
        return (SignalResult) ((DelegatingTask) signedAdRequestString).future.get(timeoutSeconds, TimeUnit.SECONDS);
    }
}
