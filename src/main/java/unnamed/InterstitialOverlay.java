/*
 * Only passes the Activity to the superclass constructor and adds no members.
 */
package unnamed;

import android.app.Activity;

public final class InterstitialOverlay extends com.google.android.gms.ads.internal.overlay.b {
    public InterstitialOverlay(Activity activity) {
        super(activity);
    }
}
