/*
 * Wraps a measurement message and writes a timestamp, name or value into it through the message
 * type's static setters; every setter first runs the same copy-on-write guard.
 */
package unnamed;

public final class EventParamsBuilder extends AbstractMessageBuilder2 implements ResultProvider {
    public EventParamsBuilder() {
        super(com.google.android.gms.internal.measurement.x.u());
    }

    public final void setTimestamp(long value) {
        // Only the first write after a build triggers copyOnWrite; clearing isBuilt lets later
        // writes go straight to the instance.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        com.google.android.gms.internal.measurement.x.B((com.google.android.gms.internal.measurement.x) this.instance, value);
    }

    public final void setName(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        com.google.android.gms.internal.measurement.x.y((com.google.android.gms.internal.measurement.x) this.instance, value);
    }

    public final void setValue(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        com.google.android.gms.internal.measurement.x.x((com.google.android.gms.internal.measurement.x) this.instance, value);
    }

    /**
     * Starts from the supplied message rather than the default instance.
     */
    public EventParamsBuilder(com.google.android.gms.internal.measurement.h0 h0Var) {
        super(h0Var);
    }
}
