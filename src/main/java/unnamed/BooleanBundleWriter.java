/*
 * Writes a nullable Boolean into the bundle of a BundleHolder as the int "lft", keeping the unset
 * case distinct from false.
 */
package unnamed;

import android.os.BaseBundle;

public final class BooleanBundleWriter implements BundleWriter {
    public final Boolean limitedAdTracking;

    public BooleanBundleWriter(Boolean limitedAdTracking) {
        this.limitedAdTracking = limitedAdTracking;
    }

    @Override // unnamed.BundleWriter
    public final void writeTo(Object obj) {
        // Throws ClassCastException unless obj is a BundleHolder.
        BaseBundle baseBundle = ((BundleHolder) obj).bundle;
        Boolean bool = this.limitedAdTracking;
        // Three-way encoding: null gives -1, true gives 1, false gives 0.
        if (bool == null) {
            baseBundle.putInt("lft", -1);
        } else if (bool.booleanValue()) {
            baseBundle.putInt("lft", 1);
        } else {
            baseBundle.putInt("lft", 0);
        }
    }
}
