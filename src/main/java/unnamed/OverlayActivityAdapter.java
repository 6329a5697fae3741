/*
 * Adds no behavior of its own; it only passes the Activity to the superclass constructor.
 */
package unnamed;

import android.app.Activity;

public final class OverlayActivityAdapter extends com.google.android.gms.ads.internal.overlay.b {
    public OverlayActivityAdapter(Activity activity) {
        super(activity);
    }
}
