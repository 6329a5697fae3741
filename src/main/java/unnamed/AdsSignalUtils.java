/*
 * Registers result callbacks on an ad subscription so that request outcomes get reported, but only
 * while AdsFlags.reportingEnabled is on. attachCallback and attachReporter take the same steps:
 * check the flag, wrap the subscription with FutureUtils.from, build a callback around the request
 * builder, then add a FutureCallbackRunner listener on the shared q4.g executor. signalCode maps a
 * request type to one of two codes.
 */
package unnamed;

public final class AdsSignalUtils {
    public static void attachCallback(BinderSubscription binderSubscription, AdRequestBuilder adRequestBuilder) {
        // With the flag off, no listener is added at all, so the builder never hears about the
        // result.
        if (!((Boolean) AdsFlags.reportingEnabled.get()).booleanValue()) {
            return;
        }
        BinderSubscription subscription = FutureUtils.from(binderSubscription);
        IndexedCallback callback = new IndexedCallback(6, adRequestBuilder);
        AdExecutor executor = com.google.android.gms.internal.ads.q4.g;
        subscription.addListener(new FutureCallbackRunner(0, subscription, callback), executor);
    }

    public static int signalCode(RequestInfo requestInfo) {
        // typeOf is treated as 1-based. Types 1 and 2 give 7 and every other type gives 23; for
        // example, type 3 gives ordinal 2 and so 23.
        int ordinal = RequestTypes.typeOf(requestInfo) - 1;
        return (ordinal == 0 || ordinal == 1) ? 7 : 23;
    }

    public static void attachReporter(BinderSubscription binderSubscription, SessionState2 sessionState2, AdRequestBuilder adRequestBuilder, boolean z) {
        if (!((Boolean) AdsFlags.reportingEnabled.get()).booleanValue()) {
            return;
        }
        BinderSubscription subscription = FutureUtils.from(binderSubscription);
        ReportCallback reportCallback = new ReportCallback(sessionState2, adRequestBuilder, z);
        AdExecutor executor = com.google.android.gms.internal.ads.q4.g;
        subscription.addListener(new FutureCallbackRunner(0, subscription, reportCallback), executor);
    }
}
