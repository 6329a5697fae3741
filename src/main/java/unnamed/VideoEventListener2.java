/*
 * Parses raw video event strings and applies the result to a shared ad holder. Duration and
 * initialization events set the holder's ad state and start its video handler with the reported
 * duration. Every other parsed event is sent on the holder's event channel. Input that parses to
 * null is ignored.
 */
package unnamed;

import com.peltador.android.ads.core.data.models.VideoEvent;
import com.peltador.android.ads.core.data.models.VideoEvent2;
import com.peltador.android.ads.core.data.models.VideoEventFactory;

public final class VideoEventListener2
  implements VideoEventListener
{
  public final VideoAdHolder state;
  
  public VideoEventListener2(VideoAdHolder holder)
  {
    this.state = holder;
  }
  
  @Override
  public final void onVideoEvent(String eventType, String eventPayload)
  {
    // Both strings must be non-null.
    eventType.getClass();
    eventPayload.getClass();
    ParsedVideoEvent event = VideoEventFactory.parse(eventType, eventPayload);
    if (event != null)
    {
      if ((event instanceof VideoEvent.VideoDuration))
      {
        // A duration event keeps any existing video ad state and creates one only when none is
        // set. An initialization event always replaces it.
        if (!(this.state.adState instanceof AdState2.VideoAd)) {
          this.state.adState = new AdState2.VideoAd(((VideoEvent.VideoDuration)event).getDuration());
        }
        this.state.initVideoHandler(((VideoEvent.VideoDuration)event).getDuration());
        return;
      }
      if ((event instanceof VideoEvent.VideoInitialized))
      {
        VideoEvent.VideoInitialized initialized = (VideoEvent.VideoInitialized)event;
        boolean premium = initialized.isPremium();
        Integer duration = initialized.getDuration();
        Integer skipTimer = initialized.getSkipTimer();
        this.state.adState = new AdState2.VideoAd(duration, skipTimer, premium);
        this.state.initVideoHandler(initialized.getDuration());
        return;
      }
      // Events not handled above must be VideoEvent2 instances for this cast to succeed.
      this.state.eventChannel.send((VideoEvent2)event);
    }
  }
}
