/*
 * Builder that builds a ConfigMessageBuilder and stores the result in its wrapped message;
 * getConfig returns the value held by that instance.
 */
package unnamed;

public final class MeasurementConfigBuilder extends AbstractMessageBuilder2 implements ResultProvider {
    public MeasurementConfigBuilder() {
        super(com.google.android.gms.internal.measurement.s.r());
    }

    public final com.google.android.gms.internal.measurement.t getConfig() {
        return ((com.google.android.gms.internal.measurement.s) this.instance).s();
    }

    public final void setConfig(ConfigMessageBuilder builder) {
        // copyOnWrite runs only after a build, and isBuilt is cleared so that later sets skip it.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        com.google.android.gms.internal.measurement.s.u((com.google.android.gms.internal.measurement.s) instance,
                (com.google.android.gms.internal.measurement.t) builder.build());
    }

    public MeasurementConfigBuilder(com.google.android.gms.internal.measurement.h0 defaultInstance) {
        super(defaultInstance);
    }
}
