/*
 * Message builder that starts from the value of measurement.a.t() when built without arguments, or
 * wraps a given h0 message.
 */
package unnamed;

public final class MeasurementStub extends AbstractMessageBuilder2 implements ResultProvider {
    public MeasurementStub() {
        super(com.google.android.gms.internal.measurement.a.t());
    }

    public MeasurementStub(com.google.android.gms.internal.measurement.h0 message) {
        super(message);
    }
}
