/*
 * Passes its constructor argument straight to MeasurementBase and adds no behavior.
 */
package unnamed;

public final class MeasurementLogger extends MeasurementBase {
    public MeasurementLogger(com.google.android.gms.internal.measurement.g0 g0Var) {
        super(g0Var);
    }
}
