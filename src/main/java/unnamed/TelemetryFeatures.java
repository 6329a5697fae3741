/*
 * Builds a CLIENT_TELEMETRY Feature and a one-element array that holds only it.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    public static final Feature telemetryFeature = new Feature(1L, "CLIENT_TELEMETRY");
    public static final Feature[] allFeatures = new Feature[]{telemetryFeature};
}
