/*
 * Writes the captured memory-info bundle into the holder's bundle under "device", key
 * "android_mem_info".
 */
package unnamed;

import android.os.Bundle;

public final class DeviceInfoWriter implements BundleWriter {
    public final Bundle deviceInfo;

    public DeviceInfoWriter(Bundle deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final void writeTo(Object holder) {
        Bundle target = ((BundleHolder) holder).bundle;
        // Reuses an existing "device" sub-bundle if present, so other entries in it are kept.
        Bundle bundle = Bundles.getOrCreate("device", target);
        bundle.putBundle("android_mem_info", this.deviceInfo);
        // Putting it back stores the sub-bundle in the case where getOrCreate made a new one.
        target.putBundle("device", bundle);
    }
}
