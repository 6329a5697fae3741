/*
 * Reacts to preparation-video playback events. On start it logs an analytics event and, unless the
 * view state's isInPip flag is set, switches a miniature player to the inline preparation player.
 * On end it runs the supplied callback.
 */
package unnamed;

import com.peltador.cooking.features.videos.util.VideoPlayerType;
import com.peltador.cooking.features.videos.viewmodel.player.PlayerAction;
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoPreparationListener extends PipCallbacks {

  public final Function0<Unit> onPlaybackEnded;
  public final VideoPlayerViewModel viewModel;
  public final CookingViewModel playerStateHolder;
  public final String videoId;
  public final AnalyticsTracker analytics;

  public VideoPreparationListener(
      AnalyticsTracker analytics,
      String videoId,
      CookingViewModel playerStateHolder,
      VideoPlayerViewModel viewModel,
      Function0<Unit> onPlaybackEnded) {

    this.analytics = analytics;
    this.videoId = videoId;
    this.playerStateHolder = playerStateHolder;
    this.viewModel = viewModel;
    this.onPlaybackEnded = onPlaybackEnded;
  }

  @Override
  public final void onVideoStarted(long position, long duration, String magazineId) {
    // The event is tagged prepVideo, with videoId passed for both id arguments and zero for the
    // two other numeric arguments; position and magazineId come from the callback.
    analytics.trackVideoEvent("prepVideo", videoId, videoId, position, 0, magazineId, 0);

    ViewState viewState = (ViewState) playerStateHolder.state.flow.getValue();

    if (!viewState.isInPip) {
      VideoPlayerState playerState = (VideoPlayerState) viewModel.state.flow.getValue();

      // Only the miniature type is switched; an inline or other player type is left as is, so
      // repeated start events do not dispatch again.
      if (playerState.videoPlayerType == VideoPlayerType.PREPARATION_VIDEO_MINIATURE) {
        viewModel.dispatch(new PlayerAction.SetPlayerType(VideoPlayerType.INLINE_PREPARATION_VIDEO));
      }
    }
  }

  @Override
  public final void onVideoEnded(long eventTime, String magazineId) {
    onPlaybackEnded.invoke();
  }
}
