/*
 * Listener for an asynchronous result that finishes setup of its owning AdService. On either
 * outcome it marks the service initialized and logs the milliseconds since startTime under the
 * MobileAds name. Success logs an empty message with true, then queues a d6 task holding the
 * string result on the service executor. Failure logs Internal Error. with false and reports a new
 * Exception.
 */
package unnamed;

import android.os.SystemClock;

public final class AdsInitCallback implements ResultListener {
    public final AdService owner;

    public AdsInitCallback(AdService adService) {
        this.owner = adService;
    }

    @Override
    public final void onSuccess(Object result) {
        String value = (String) result;
        synchronized (this) {
            AdService adService = this.owner;
            adService.initialized = true;
            ServiceContainer.INSTANCE.clockSource.getClass();
            // The difference is cast to int, which holds up to about 24.8 days of milliseconds.
            int elapsed = (int) (SystemClock.elapsedRealtime() - adService.startTime);
            adService.logEvent("com.google.android.gms.ads.MobileAds", elapsed, "", true);
            adService.executor.execute(new com.google.android.gms.internal.ads.d6(this, value));
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        synchronized (this) {
            AdService adService = this.owner;
            adService.initialized = true;
            ServiceContainer.INSTANCE.clockSource.getClass();
            adService.logEvent("com.google.android.gms.ads.MobileAds", (int) (SystemClock.elapsedRealtime() - adService.startTime), "Internal Error.", false);
            adService.errorReporter.report(new Exception());
        }
    }
}
