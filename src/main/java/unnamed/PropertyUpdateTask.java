/*
 * Runnable that sends one conditional user property to the measurement service through
 * ConditionalPropertyService. With no service proxy connected it logs a warning and drops the
 * data. Otherwise it sends the property and then flushes the service's queue. When clearFlag is
 * set, null is passed in place of the event.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

public final class PropertyUpdateTask implements Runnable {
    public final ConditionalPropertyService service;
    public final zzq property;
    public final boolean clearFlag;
    public final zzac event;

    public PropertyUpdateTask(ConditionalPropertyService conditionalPropertyService, zzq property, boolean clearFlag, zzac event) {
        this.service = conditionalPropertyService;
        this.property = property;
        this.clearFlag = clearFlag;
        this.event = event;
    }

    @Override
    public final void run() {
        ConditionalPropertyService service = this.service;
        IMeasurementService iMeasurementService = service.serviceProxy;
        if (iMeasurementService == null) {
            ServiceLogger serviceLogger = ((FcfController) service.host).logger;
            // ensureInitialized runs on the logger before its warningLog is touched.
            FcfController.ensureInitialized(serviceLogger);
            serviceLogger.warningLog.warn("Discarding data. Failed to send conditional user property to service");
        } else {
            ConditionalPropertyService service2 = this.service;
            service2.sendToService(iMeasurementService, this.clearFlag ? null : this.event, this.property);
            service2.flushQueue();
        }
    }
}
