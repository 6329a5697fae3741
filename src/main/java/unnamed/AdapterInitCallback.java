/*
 * Receives an adapter's initialization outcome through a Binder interface and records it.
 * dispatchTransaction treats code 2 as success and code 3, which carries a message string, as
 * failure, and sends each to its handler. Both handlers run under the shared lock object. Each one
 * reports the time elapsed since startTime together with the outcome to the reporter, its status
 * tracker and its event logger. It then publishes a built status through the reporter's
 * adsReporter and finally passes TRUE or FALSE to the result callback.
 */
package unnamed;

import android.os.Parcel;
import android.os.SystemClock;

import java.util.Objects;

public final class AdapterInitCallback extends AdsBinderBase implements AdapterCallbackInterface {
    public final Object lock;
    public final String adapterClassName;
    public final long startTime;
    public final AdapterStatusBuilder statusBuilder;
    public final ResultCallback callback;
    public final AdRequestReporter reporter;

    public AdapterInitCallback(long startTime, Object lock, String adapterClassName, ResultCallback callback,
            AdRequestReporter reporter, AdapterStatusBuilder statusBuilder) {
        super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
        this.lock = lock;
        this.adapterClassName = adapterClassName;
        this.startTime = startTime;
        this.statusBuilder = statusBuilder;
        this.callback = callback;
        Objects.requireNonNull(reporter);
        this.reporter = reporter;
    }

    /**
     * Returns false for any code other than 2 or 3, so the transaction is left unhandled. For
     * codes 2 and 3 it writes a no-exception marker into reply and returns true.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code != 2) {
            if (code != 3) {
                return false;
            }
            String message = data.readString();
            ParcelHelper.checkRemaining(data);
            onInitializationFailed(message);
        } else {
            onInitializationSucceeded();
        }
        reply.writeNoException();
        return true;
    }

    /**
     * Failure uses the status "error" for the tracker and logger, and the adapter's own message
     * for the report and the status description.
     */
    public final void onInitializationFailed(String message) {
        synchronized (this.lock) {
            AdRequestReporter reporter = this.reporter;
            String className = this.adapterClassName;
            AdsServices.instance.clock.getClass();
            // The elapsed milliseconds are narrowed to int. For example, startTime 1000 and a
            // clock reading of 1250 report 250.
            reporter.reportStatus(className, (int) (SystemClock.elapsedRealtime() - startTime), message, false);
            reporter.statusTracker.markFailed(className, "error");
            reporter.eventLogger.logFailure(className, "error");
            com.google.android.gms.internal.ads.z3 adsReporter = reporter.adsReporter;
            AdapterStatusBuilder statusBuilder = this.statusBuilder;
            // Only the failure path sets a description, so on success any description already on
            // the builder stays.
            statusBuilder.setDescription(message);
            statusBuilder.setReady(false);
            adsReporter.b(statusBuilder.build());
            callback.onResult(Boolean.FALSE);
            return;
        }
    }

    /**
     * Success reports an empty message and marks the class ready. The callback gets TRUE only
     * after the status has been published.
     */
    public final void onInitializationSucceeded() {
        synchronized (this.lock) {
            AdRequestReporter reporter = this.reporter;
            String className = this.adapterClassName;
            AdsServices.instance.clock.getClass();
            reporter.reportStatus(className, (int) (SystemClock.elapsedRealtime() - startTime), "", true);
            reporter.statusTracker.markReady(className);
            reporter.eventLogger.logSuccess(className);
            com.google.android.gms.internal.ads.z3 adsReporter = reporter.adsReporter;
            AdapterStatusBuilder statusBuilder = this.statusBuilder;
            statusBuilder.setReady(true);
            adsReporter.b(statusBuilder.build());
            callback.onResult(Boolean.TRUE);
            return;
        }
    }
}
