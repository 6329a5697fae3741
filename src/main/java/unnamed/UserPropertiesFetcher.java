package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzq;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fetches user properties for an app id and origin from a measurement service into a shared
 * AtomicReference. All work happens while holding the reference's monitor, and the run ends by
 * calling notify on it. A thread waiting on that monitor therefore wakes after a result is stored.
 * Without a connected service, or on RemoteException, an error is logged and an empty list is
 * stored instead.
 */
public final class UserPropertiesFetcher implements Runnable {
    public final ConditionalPropertyService appMeasurement;
    public final String appId;
    public final boolean includeInternal;
    public final String origin;
    public final zzq request;
    /**
     * Receives the fetched list or an empty list, and doubles as the lock and the notification
     * object.
     */
    public final AtomicReference resultHolder;

    public UserPropertiesFetcher(ConditionalPropertyService conditionalPropertyService, AtomicReference atomicReference, String str, String str2, zzq zzqVar, boolean z) {
        this.appMeasurement = conditionalPropertyService;
        this.resultHolder = atomicReference;
        this.appId = str;
        this.origin = str2;
        this.request = zzqVar;
        this.includeInternal = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // notify requires holding the monitor, which this synchronized block provides; a thread
        // waiting on the same monitor regains it only after this block exits.
        synchronized (this.resultHolder) {
            try {
                try {
                    ConditionalPropertyService conditionalPropertyService = this.appMeasurement;
                    IMeasurementService iMeasurementService = conditionalPropertyService.service;
                    if (iMeasurementService != null) {
                        // The legacy app id is always null here, so the first branch is taken.
                        if (TextUtils.isEmpty(null)) {
                            zzq e2 = this.request;
                            this.resultHolder.set(iMeasurementService.getUserPropertiesForApp(this.appId, this.origin, this.includeInternal, e2));
                        } else {
                            this.resultHolder.set(iMeasurementService.getUserProperties(null, this.appId, this.origin, this.includeInternal));
                        }
                        // Reached only after the service call returned without throwing.
                        this.appMeasurement.onServiceUsed();
                    } else {
                        ServiceLogger logger2 = ((ServiceController) conditionalPropertyService.host).logger;
                        // The logger is initialized before its error channel is used.
                        ServiceController.ensureInitialized(logger2);
                        logger2.error.log("(legacy) Failed to get user properties; not connected to service", null, this.appId, this.origin);
                        // An empty list still gives waiters a non-null result.
                        this.resultHolder.set(Collections.EMPTY_LIST);
                    }
                } catch (RemoteException e) {
                    ServiceLogger logger = ((ServiceController) this.appMeasurement.host).logger;
                    ServiceController.ensureInitialized(logger);
                    logger.error.log("(legacy) Failed to get user properties; remote exception", null, this.appId, e);
                    this.resultHolder.set(Collections.EMPTY_LIST);
                }
            } catch (Throwable th) {
                // Any other throwable still triggers notify before it propagates, so a thread
                // waiting on resultHolder is not left blocked; the reference may not have been set
                // on this path.
                this.resultHolder.notify();
                throw th;
            }
            this.resultHolder.notify();
        }
    }
}
