/*
 * Concrete BaseMeasurement that only passes its g0 argument to the superclass.
 */
package unnamed;

public final class MeasurementWrapper extends BaseMeasurement {
    public MeasurementWrapper(com.google.android.gms.internal.measurement.g0 measurement) {
        super(measurement);
    }
}
