/*
 * Message-builder wrapper. The no-argument constructor starts from h.r(), and getValue returns s()
 * of the wrapped message cast to h.
 */
package unnamed;

import com.google.android.gms.internal.measurement.h;
import com.google.android.gms.internal.measurement.h0;

public final class MeasurementHandle extends AbstractMessageBuilder2 implements ResultProvider {
    public MeasurementHandle(h0 message) {
        super(message);
    }

    public final String getValue() {
        return ((h) this.message).s();
    }

    public MeasurementHandle() {
        super(h.r());
    }
}
