/*
 * Runnable that obtains the app instance id from the owner's service, or clears the stored id when
 * analytics storage consent is not granted. Consent is read from prefs first. With consent and a
 * non-null service, the service is asked for the id, and a non-null answer is written both to the
 * identity's cached value and to the stored preference. On every path, including a
 * RemoteException, the finally block hands the id to the callback through the app's dispatcher;
 * the id is null unless the service returned one.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzq;

/**
 * Fetches the app instance id from the service, caches it, and always hands the result (or null)
 * to the callback.
 */
public final class AppInstanceIdFetcher implements Runnable {
    public final zzq request;
    public final IdCallback callback;
    public final MeasurementClient owner;

    public AppInstanceIdFetcher(MeasurementClient measurementClient, zzq zzq, IdCallback callback) {
        this.owner = measurementClient;
        this.request = zzq;
        this.callback = callback;
    }

    @Override
    public final void run() {
        MeasurementApp app = (MeasurementApp) this.owner.host;
        String appInstanceId = null;
        try {
            MeasurementPrefs prefs = app.prefs;
            MeasurementApp.ensureReady(prefs);
            // Without analytics storage consent, both the in-memory cached id and the stored
            // preference are cleared, and the callback then receives null.
            if (!prefs.consentSettings().isGranted(zzah.ANALYTICS_STORAGE)) {
                MeasurementLogger logger = app.logger;
                MeasurementApp.ensureLogger(logger);
                logger.debug.log("Analytics storage consent denied; will not get app instance id");
                AppIdentity identity = app.identity;
                MeasurementApp.ensureActive(identity);
                identity.cachedAppInstanceId.set(null);
                MeasurementPrefs storedPrefs = app.prefs;
                MeasurementApp.ensureReady(storedPrefs);
                storedPrefs.appInstanceIdPref.store(null);
            } else {
                MeasurementService service = this.owner.service;
                // A missing service is only logged, and the callback still receives null.
                if (service == null) {
                    MeasurementLogger logger = app.logger;
                    MeasurementApp.ensureLogger(logger);
                    logger.error.log("Failed to get app instance id");
                } else {
                    appInstanceId = service.getAppInstanceId(this.request);
                    // A null answer leaves the cached and stored id unchanged, but markServiceUsed
                    // is still called.
                    if (appInstanceId != null) {
                        AppIdentity identity = app.identity;
                        MeasurementApp.ensureActive(identity);
                        identity.cachedAppInstanceId.set(appInstanceId);
                        MeasurementPrefs storedPrefs = app.prefs;
                        MeasurementApp.ensureReady(storedPrefs);
                        storedPrefs.appInstanceIdPref.store(appInstanceId);
                    }
                    this.owner.markServiceUsed();
                }
            }
        } catch (RemoteException e) {
            // appInstanceId keeps whatever it held before the failing call, which is null when
            // getAppInstanceId itself threw.
            MeasurementLogger logger = app.logger;
            MeasurementApp.ensureLogger(logger);
            logger.error.logWithArg(e, "Failed to get app instance id");
        } finally {
            CallbackDispatcher dispatcher = app.callbackDispatcher;
            MeasurementApp.ensureReady(dispatcher);
            dispatcher.deliverAppInstanceId(appInstanceId, this.callback);
        }
    }
}
