/*
 * Runnable that records a custom click gesture for an ad by passing the ad view's container, asset
 * and other views to the ad's click recorder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.Map;

public final class CustomClickRecorder implements Runnable {

   public final com.google.android.gms.internal.ads.r5 adInstance;
   public final boolean isCustomClick;

   public CustomClickRecorder(com.google.android.gms.internal.ads.r5 adInstance, boolean isCustomClick) {
      super();
      this.adInstance = adInstance;
      this.isCustomClick = isCustomClick;
   }


   @Override
   public final void run() {
      com.google.android.gms.internal.ads.r5 icr = this.adInstance;
      AdOverlayHolder adOverlayHolder = icr.w;
      // Without an associated ad view there are no views to pass, so it logs and records nothing.
      if (adOverlayHolder == null) {
         AdLogger.error("Ad should be associated with an ad view before calling recordCustomClickGesture()");
         return;
      }
      ClickRecorder recorder = icr.n;
      View view = adOverlayHolder.getContainerView();
      Map map = icr.w.getAssetViews();

      boolean customClick = isCustomClick;
      Map map2 = icr.w.getOtherViews();
      ImageView.ScaleType scaleType = icr.l();
      // The first argument is always null and the last always 0. The customClick flag comes from
      // the constructor.
      recorder.recordClick(null, view, map, map2, customClick, scaleType, 0);
   }
}
