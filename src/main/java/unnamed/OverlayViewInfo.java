/*
 * Describes an ad overlay view by a weak reference to it, its canonical class name, the overlay
 * info object and a fixed label.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzfsq;

public final class OverlayViewInfo {
    public final String label;
    public final WeakRef<View> viewRef;
    public final String viewClassName;
    public final zzfsq adOverlayInfo;

    public OverlayViewInfo(View view, zzfsq adOverlayInfo) {
        WeakRef<View> viewRef = new WeakRef<>(view);
        // view must be non-null. getCanonicalName returns null for anonymous and local classes.
        String viewClassName = view.getClass().getCanonicalName();

        this.viewRef = viewRef;
        this.viewClassName = viewClassName;
        this.adOverlayInfo = adOverlayInfo;
        this.label = "Ad overlay";
    }
}
