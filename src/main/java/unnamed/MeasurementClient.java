/*
 * Builder over a measurement message: one constructor takes a message, and the no-argument one
 * passes w.u() to the superclass.
 */
package unnamed;

public final class MeasurementClient extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public MeasurementClient() {
        super(com.google.android.gms.internal.measurement.w.u());
    }

    public MeasurementClient(com.google.android.gms.internal.measurement.h0 message) {
        super(message);
    }
}
