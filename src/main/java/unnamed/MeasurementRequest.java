/*
 * Passes an h0 extension straight to the tdg constructor and adds no members of its own.
 */
package unnamed;

public final class MeasurementRequest extends tdg implements thg {
    public MeasurementRequest(com.google.android.gms.internal.measurement.h0 extension) {
        super(extension);
    }
}
