/*
 * Ad overlay whose t3 rejects overlay type 4: it logs an error, stores 4 in g0 and calls finish on
 * c instead of running the superclass t3. Any other type defers to super.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class OverlayTypeActivity extends com.google.android.gms.ads.internal.overlay.b {
    public final int overlayType;

    public OverlayTypeActivity(Activity activity, int i) {
        super(activity);
        this.overlayType = i;
    }

    @Override
    public void t3(Bundle bundle) {
        switch (overlayType) {
            case 4:
                AdLogger.error("AdOverlayParcel is null or does not contain valid overlay type.");
                g0 = 4;
                c.finish();
                return;
            default:
                super.t3(bundle);
                return;
        }
    }
}
