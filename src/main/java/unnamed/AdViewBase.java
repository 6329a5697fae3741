/*
 * Declares the abstract contract for an ad view built on ResultData. Subclasses supply the Android
 * view, its state, its sizes and pixel dimensions, render the ad into a given FrameLayout, and
 * destroy it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.zzr;

public abstract class AdViewBase extends ResultData {
    public AdViewBase(ResultDataParams v0) {
        super(v0);
    }

    public abstract void destroyAd();

    public abstract aee getAdState();

    public abstract kze getAdSize();

    public abstract int getAdHeight();

    public abstract int getAdWidth();

    public abstract kze getMaxAdSize();

    public abstract View getView();

    public abstract void renderAd(FrameLayout frameLayout, zzr v1);

}
