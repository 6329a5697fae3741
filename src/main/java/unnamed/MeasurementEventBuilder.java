/*
 * Builder over a measurement message whose three setters share one copy-on-write guard. When
 * isBuilt is set, the next setter first calls copyOnWrite and clears the flag before writing to
 * instance, so only the first setter after a build pays for the copy.
 */
package unnamed;

public final class MeasurementEventBuilder extends MessageBuilder {
    public MeasurementEventBuilder(com.google.android.gms.internal.measurement.g0 defaultInstance) {
        super(defaultInstance);
    }

    public final void setTimestamp(long timestamp) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        com.google.android.gms.internal.measurement.x.v((com.google.android.gms.internal.measurement.x) this.instance, timestamp);
    }

    public final void setName(String name) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        com.google.android.gms.internal.measurement.x.s((com.google.android.gms.internal.measurement.x) this.instance, name);
    }

    public final void setValue(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        com.google.android.gms.internal.measurement.x.r((com.google.android.gms.internal.measurement.x) this.instance, value);
    }
}
