/*
 * Turns video player callbacks into analytics events and screen actions. Each playback or
 * interaction callback logs to the tracker with an event name, the caller's source, the label
 * "native player" and the timestamp. A picture-in-picture click also sends the InternalPIP action
 * after logging. onStop, onPause and onStart run the onEnded, onFullscreenExit and onBack
 * callbacks, and picture-in-picture params go to their own callback. All state is the six final
 * references set in the constructor.
 */
package unnamed;

import android.app.PictureInPictureParams;

import com.peltador.cooking.features.videos.viewmodel.player.PlayerAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VideoPlayerEventListener extends PipCallbacks {

   public final Function1<PictureInPictureParams, Unit> onPictureInPictureParams;
   public final AnalyticsTracker tracker;
   public final Function1<PlayerAction, Unit> onPlayerEvent;
   public final Function0<Unit> onBack;
   public final Function0<Unit> onFullscreenExit;
   public final Function0<Unit> onEnded;


   /**
    * Each non-null check fails at construction and names the parameter, so a missing callback is
    * not found later during playback.
    */
   public VideoPlayerEventListener(@NotNull AnalyticsTracker tracker,
         @NotNull Function1<? super PictureInPictureParams, Unit> onPipParams,
         @NotNull Function0<Unit> onBack,
         @NotNull Function0<Unit> onFullscreenExit,
         @NotNull Function0<Unit> onEnd,
         @NotNull Function1<? super PlayerAction, Unit> onAction) {
      Intrinsics.checkNotNullParameter(tracker, "tracker");
      Intrinsics.checkNotNullParameter(onPipParams, "onPipParams");
      Intrinsics.checkNotNullParameter(onBack, "onBack");
      Intrinsics.checkNotNullParameter(onFullscreenExit, "onFullscreenExit");
      Intrinsics.checkNotNullParameter(onEnd, "onEnd");
      Intrinsics.checkNotNullParameter(onAction, "onAction");

      this.tracker = tracker;
      // The wildcard parameter types are cast to exact ones so that invoke accepts the value
      // without further casts.
      this.onPictureInPictureParams = (Function1<PictureInPictureParams, Unit>) onPipParams;
      this.onBack = onBack;
      this.onFullscreenExit = onFullscreenExit;
      this.onEnded = onEnd;
      this.onPlayerEvent = (Function1<PlayerAction, Unit>) onAction;
   }


   @Override
   public final void onPercent25Consumed(long timeMillis, @NotNull String source) {
      Intrinsics.checkNotNullParameter(source, "source");
      // Argument order is event name, source, player label, then time. The other logging callbacks
      // follow the same pattern with their own event name.
      tracker.logShare("percent-25-consumed", source, "native player", timeMillis);
   }


   @Override
   public final void onPercent50Consumed(long timeMillis, @NotNull String source) {
      Intrinsics.checkNotNullParameter(source, "source");
      tracker.logShare("percent-50-consumed", source, "native player", timeMillis);
   }


   @Override
   public final void onPercent75Consumed(long timeMillis, @NotNull String source) {
      Intrinsics.checkNotNullParameter(source, "source");
      tracker.logShare("percent-75-consumed", source, "native player", timeMillis);
   }


   @Override
   public final void onUserPlay(long timeMillis, @NotNull String source) {
      Intrinsics.checkNotNullParameter(source, "source");
      tracker.logShare("user-play", source, "native player", timeMillis);
   }


   @Override
   public final void onMediaComplete(long timeMillis, @NotNull String source) {
      Intrinsics.checkNotNullParameter(source, "source");
      tracker.logShare("media-complete", source, "native player", timeMillis);
   }


   @Override
   public final void onUserPause(long timeMillis, @NotNull String source) {
      Intrinsics.checkNotNullParameter(source, "source");
      tracker.logShare("pause", source, "native player", timeMillis);
   }


   @Override
   public final void onPictureInPictureClicked(long timeMillis, @NotNull String source) {
      Intrinsics.checkNotNullParameter(source, "source");
      tracker.logShare("picture-in-picture", source, "native player", timeMillis);
      // Logging happens first, so the event is recorded even if the action handler throws.
      this.onPlayerEvent.invoke(PlayerAction.InternalPIP.INSTANCE);
   }


   @Override
   public final void onUnmute(long timeMillis, @NotNull String source) {
      Intrinsics.checkNotNullParameter(source, "source");
      tracker.logShare("unmute", source, "native player", timeMillis);
   }


   @Override
   public final void onMute(long timeMillis, @NotNull String source) {
      Intrinsics.checkNotNullParameter(source, "source");
      tracker.logShare("mute", source, "native player", timeMillis);
   }


   @Override
   public final void onStop() {
      // Stopping ends playback through the onEnded callback and logs nothing.
      onEnded.invoke();
   }


   @Override
   public final void onMessage(long timeMillis, @NotNull String source) {
      Intrinsics.checkNotNullParameter(source, "source");
      // Message callbacks are logged under the event name "captions".
      tracker.logShare("captions", source, "native player", timeMillis);
   }


   @Override
   public final void onPause() {
      // Pausing runs the fullscreen-exit callback, and nothing is logged to the tracker.
      onFullscreenExit.invoke();
   }


   @Override
   public final void onPictureInPictureParams(@NotNull PictureInPictureParams pipParams) {
      Intrinsics.checkNotNullParameter(pipParams, "pipParams");
      // The params are passed on as received, without being logged.
      onPictureInPictureParams.invoke(pipParams);
   }


   @Override
   public final void onStart() {
      // Starting runs the back callback.
      onBack.invoke();
   }
}
