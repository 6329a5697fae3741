/*
 * Click action that sets playbackState to false and then calls playerController.play. play is
 * given a fresh ActionCallback built from progressTracker, videoModel, ids and preferences. invoke
 * then launches a throttle job on scope, passing 1000L and the same playbackState. No state is
 * kept between calls: each invoke builds a new callback and a new job.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import com.peltador.cooking.features.videos.ui.player.VideoPlayerKt$VideoPlayer$$inlined$noRippleClickableWithThrottle$default$1$1$1;
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowPlayerAction implements Function0 {
   /**
    * Runs the throttle job; it is separate from coroutineScope, which goes to play.
    */
   public final CoroutineContextHolder scope;
   public final MutableValue playbackState;
   public final PlayerControls playerController;
   public final VideoPlayerState ids;
   public final ExoPlayer exoPlayer;
   /**
    * Handed to play for playback work; it is never used to launch the throttle job.
    */
   public final CoroutineContextHolder coroutineScope;
   public final Function1 onError;
   public final PipCallbacks progressTracker;
   public final VideoPlayerViewModel videoModel;
   public final VideoPreferences preferences;

   public ShowPlayerAction(CoroutineContextHolder scope, MutableValue playbackState, PlayerControls playerController, VideoPlayerState ids, ExoPlayer exoPlayer, CoroutineContextHolder coroutineScope, Function1 onError, PipCallbacks progressTracker, VideoPlayerViewModel videoModel, VideoPreferences preferences) {
      this.scope = scope;
      this.playbackState = playbackState;
      this.playerController = playerController;
      this.ids = ids;
      this.exoPlayer = exoPlayer;
      this.coroutineScope = coroutineScope;
      this.onError = onError;
      this.progressTracker = progressTracker;
      this.videoModel = videoModel;
      this.preferences = preferences;
   }

   @Override
   public final Object invoke() {
      Boolean hidden = Boolean.FALSE;
      // playbackState is changed before play is called, and the same MutableValue is then handed
      // to the throttle job.
      this.playbackState.setValue(hidden);
      // A new callback is built on every invoke, so no callback is shared between clicks.
      ActionCallback actionCallback = new ActionCallback(this.progressTracker, this.videoModel, this.ids, this.preferences);
      this.playerController.play(this.ids, this.exoPlayer, actionCallback, this.coroutineScope, this.onError);
      // The job gets 1000L and playbackState, and is launched on scope rather than coroutineScope.
      VideoPlayerKt$VideoPlayer$$inlined$noRippleClickableWithThrottle$default$1$1$1 throttleJob = new VideoPlayerKt$VideoPlayer$$inlined$noRippleClickableWithThrottle$default$1$1$1(1000L, this.playbackState, null);
      CoroutineUtilsKt.launch(this.scope, null, null, throttleJob, 3);
      return Unit.INSTANCE;
   }
}
