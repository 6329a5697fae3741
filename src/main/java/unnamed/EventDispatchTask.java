/*
 * Runnable that carries one of two deferred jobs, chosen by kind. Kind 0 logs an event named by
 * request, with the bundle, through an AnalyticsBridge's event logger. Any other kind sends the
 * bundle as default event parameters to a measurement service, with request as the zzq metadata.
 * owner and request are cast according to kind, so the caller must pair them correctly or run
 * throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

public final class EventDispatchTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object request;
    public final Bundle bundle;

    public EventDispatchTask(Object owner, Object request, Bundle s, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
        this.bundle = s;
    }

    @Override
    public final void run() {
        int i = kind;
        Bundle bundle = this.bundle;
        Object owner = this.owner;
        Object request = this.request;
        switch (i) {
            case 0: {
                ((AnalyticsBridge)owner).eventLogger.logEvent((String)request, bundle);
                break;
            }
            default: {
                zzq metadata = (zzq)request;
                ConditionalPropertyService propertyService = (ConditionalPropertyService)owner;
                MeasurementServiceBinder service = propertyService.service;
                MeasurementRuntime runtime = (MeasurementRuntime)propertyService.runtime;
                // With no bound service the bundle is not sent; only an error is logged, and
                // nothing is retried.
                if (service == null) {
                    ServiceLogger logger = runtime.logger;
                    MeasurementRuntime.checkInitialized(logger);
                    logger.error.log("Failed to send default event parameters to service");
                } else {
                    try {
                        service.setDefaultEventParameters(bundle, metadata);
                    } catch (RemoteException e) {
                        ServiceLogger logger2 = runtime.logger;
                        MeasurementRuntime.checkInitialized(logger2);
                        logger2.error.logWithValue(e, "Failed to send default event parameters to service");
                    }
                }
                break;

            }
        }
    }
}
