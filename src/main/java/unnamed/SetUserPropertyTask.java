/*
 * Runnable that sends one user property to its client's measurement service, or null in its place
 * when clearing, and then flushes. If the client has no service, it logs an error and drops the
 * data.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzli;
import com.google.android.gms.measurement.internal.zzq;

public final class SetUserPropertyTask implements Runnable {
    public final MeasurementClient owner;
    public final zzq info;
    public final boolean clearing;
    public final zzli property;

    public SetUserPropertyTask(MeasurementClient owner, zzq info, boolean clearing, zzli property) {
        this.owner = owner;
        this.info = info;
        this.clearing = clearing;
        this.property = property;
    }

    @Override
    public final void run() {
        MeasurementClient measurementClient = this.owner;
        // The service is read once into a local, so the null check and the send use the same
        // reference.
        MeasurementService service = measurementClient.service;
        if (service == null) {
            ServiceLogger logger = ((MeasurementRuntime) measurementClient.app).logger;
            // requireInitialized is called on the logger before it is used to log.
            MeasurementRuntime.requireInitialized(logger);
            logger.error.log("Discarding data. Failed to set user property");
            return;
        }
        // When clearing is true, null is sent in place of property, so the property object is
        // ignored; flush runs only after a send.
        measurementClient.sendUserProperty(service, this.clearing ? null : this.property, this.info);
        measurementClient.flush();
    }
}
