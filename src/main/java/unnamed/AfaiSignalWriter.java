/*
 * Writes the afai string and its is_afai_lat flag into a nested bundle of the collector's extras,
 * and leaves the extras untouched when afaiId is null.
 */
package unnamed;

import android.os.BaseBundle;

public final class AfaiSignalWriter implements BundleWriter {
    public final String afaiId;
    public final boolean isLat;

    public AfaiSignalWriter(String afaiId, boolean isLat) {
        this.afaiId = afaiId;
        this.isLat = isLat;
    }

    @Override
    public final void apply(Object signals) {
        // The cast assumes the argument is a SignalCollector; any other type throws
        // ClassCastException.
        SignalCollector collector = (SignalCollector)signals;
        String id = this.afaiId;
        if (id != null) {
            BaseBundle bundle = BundleUtil.getOrCreate("", collector.extras);
            bundle.putString("afai", id);
            bundle.putBoolean("is_afai_lat", this.isLat);
        }
    }
}
