/*
 * Waits on each subscription in list order and applies every non-null BundleWriter it yields to
 * one shared result object, optionally applying extras too. Then, if the signal latency flag is on
 * and a timing bundle was supplied, it stamps the end time and attaches the latency bundle. The
 * key depends on whether the result is ClientSignals. The same result object is returned.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzdxh;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class SignalsCallable implements Callable {
    public final ArrayList futures;
    public final Object result;
    public final boolean applyToExtras;
    public final Bundle timingBundle;
    public final Bundle latencyBundle;

    public SignalsCallable(ArrayList arrayList, Object obj, boolean z, Bundle bundle, Bundle bundle2) {
        this.futures = arrayList;
        this.result = obj;
        this.applyToExtras = z;
        this.timingBundle = bundle;
        this.latencyBundle = bundle2;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        Iterator it = this.futures.iterator();
        while (it.hasNext()) {
            BinderSubscription binderSubscription = (BinderSubscription) it.next();
            // Writers are applied one by one in list order. The InterruptedException or
            // ExecutionException that call() declares would stop the loop partway, leaving the
            // later writers unapplied.
            BundleWriter extension = (BundleWriter) binderSubscription.get();
            // A subscription that yields null contributes nothing and does not stop the loop.
            if (extension != null) {
                Object obj = this.result;
                extension.apply(obj);
                if (this.applyToExtras) {
                    extension.applyExtras(obj);
                }
            }
        }
        // The flag is read on every call, and without a timing bundle nothing is stamped.
        if (((Boolean) Settings2.instance.flagReader.read(ExperimentFlags.SIGNAL_LATENCY_LOGGING)).booleanValue() && this.timingBundle != null) {
            // getClass() only rejects a null clock source; the timestamp itself comes from
            // System.currentTimeMillis().
            ServiceContainer.INSTANCE.clockSource.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            Object obj2 = this.result;
            // ClientSignals results use the client end key and "client_sig_latency_key"; any other
            // result uses the GMS pair.
            if (obj2 instanceof ClientSignals) {
                this.timingBundle.putLong(zzdxh.CLIENT_SIGNALS_END.e(), currentTimeMillis);
                this.timingBundle.putBundle("client_sig_latency_key", this.latencyBundle);
            } else {
                this.timingBundle.putLong(zzdxh.GMS_SIGNALS_END.e(), currentTimeMillis);
                this.timingBundle.putBundle("gms_sig_latency_key", this.latencyBundle);
            }
        }
        return this.result;
    }
}
