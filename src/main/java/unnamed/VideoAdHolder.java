/*
 * Wraps a managed banner ad view with its unit id, content URL and custom targeting parameters.
 * The constructor registers video-lifecycle and app-event listeners that receive this holder.
 * initVideoHandler later builds a single VideoLifecycleEventHandler from the creative and
 * line-item ids in the ad response. That handler gets a ProgressState whose count comes from this
 * holder's countFlow.
 */
package unnamed;

import android.view.ViewGroup;

import com.peltador.android.ads.core.analytics.VideoLifecycleEventHandler;
import com.peltador.android.ads.core.data.models.adview.BannerVideoListener;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class VideoAdHolder {
   public final ViewGroup adView;
   public final EventSink2<AdEvent> events;
   public final String adUnitId;
   public final String contentUrl;
   public final LinkedHashMap customParams;
   public AdState2 adState;
   public final StateFlowImpl countFlow;
   public final TransportCoroutineScope scope;
   public final kotlinx.coroutines.flow.g eventChannel;
   public VideoLifecycleEventHandler videoHandler;
   public LoaderJob loader;
   public long duration;

   public VideoAdHolder(ManagedAdView adView, EventSink2 events, String adUnitId, String contentUrl, LinkedHashMap customParams) {
      this.adView = adView;
      this.events = events;
      this.adUnitId = adUnitId;
      this.contentUrl = contentUrl;
      this.customParams = customParams;
      // Each holder starts in the Hidden ad state.
      this.adState = AdState2.Hidden.INSTANCE;
      // The count starts at 0, and ProgressState exposes it read-only to the video handler.
      this.countFlow = StateFlowFactory.create(0);
      this.scope = kotlinx.coroutines.d.a(DispatcherProvider.dispatcher);
      this.eventChannel = LayoutUtils.createSharedFlow(1, 0, null, 6);
      // The lifecycle listener is attached only when the controller reports a video. The app-event
      // listener below is attached in every case.
      if (adView.getVideoController().hasVideo()) {
         adView.getVideoController().setLifecycleListener(new BannerVideoListener(this));
      }

      adView.setAppEventListener(new VideoEventListener2(this));
   }

   /**
    * The handler is built at most once, so calls after the first ignore their progress argument.
    */
   public final void initVideoHandler(int progress) {
      if (this.videoHandler == null) {
         ProgressState progressState = new ProgressState(progress, this);
         ViewGroup view = this.adView;
         // Response info is read only from a ManagedAdView. For any other view, both ids stay
         // null.
         boolean isManagedAdView = view instanceof ManagedAdView;
         String lineItemId = null;
         AdViewBase creativeSource;
         if (isManagedAdView) {
            creativeSource = (ManagedAdView)view;
         } else {
            creativeSource = null;
         }

         AdResponseInfo responseInfo;
         String creativeId;
         // Without response info, the creative id stays null, and the handler is still built.
         if (creativeSource != null && (responseInfo = creativeSource.getResponseInfo()) != null) {
            creativeId = responseInfo.getExtras().getString("creative_id");
         } else {
            creativeId = null;
         }

         AdViewBase lineItemSource;
         if (isManagedAdView) {
            lineItemSource = (ManagedAdView)view;
         } else {
            lineItemSource = null;
         }

         if (lineItemSource != null) {
            AdResponseInfo lineItemInfo = lineItemSource.getResponseInfo();
            if (lineItemInfo != null) {
               lineItemId = lineItemInfo.getExtras().getString("line_item_id");
            }
         }

         // The handler receives this holder's events sink, so the events it reports go to the same
         // sink passed to the constructor.
         this.videoHandler = new VideoLifecycleEventHandler(this.adUnitId, this.contentUrl, this.customParams, creativeId, lineItemId, progressState, this.events, 128);
      }
   }
}
