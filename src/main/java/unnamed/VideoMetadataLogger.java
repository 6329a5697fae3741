/*
 * Callback for a reel at a fixed position. It logs the current video's metadata through the
 * listener, then sends an event that inverts the current mute state.
 */
package unnamed;

import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelPlayerAction;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoMetadataLogger implements Function0 {
  public final ReelVideoPlayerListener analytics;
  public final int position;
  public final MutableValue metadataState;
  public final MutableValue playbackState;

  public VideoMetadataLogger(ReelVideoPlayerListener analytics, int position, MutableValue metadataState, MutableValue playbackState){
    this.analytics = analytics;
    this.position = position;
    this.metadataState = metadataState;
    this.playbackState = playbackState;
  }

  @Override
  public final Object invoke() {
    ReelVideoPlayerListener listener = analytics;
    // Each metadata field is read with its own getValue call when invoke runs, not when the
    // callback is created.
    String videoUrl = ((VideoPlayerState)metadataState.getValue()).videoUrl;
    String videoUri = ((VideoPlayerState)metadataState.getValue()).videoUri;
    String recipeName = ((VideoPlayerState)metadataState.getValue()).recipeName;
    String videoId = ((VideoPlayerState)metadataState.getValue()).videoId;
    Map<String, String> algos = ((VideoPlayerState)metadataState.getValue()).algos;
    // Metadata is logged before the mute event is sent.
    listener.logMetadata(videoUrl, videoUri, recipeName, videoId, algos);
    // The requested value is the inverse of the current muted flag. For example, muted true sends
    // UpdateMutedUnmuted(position, false).
    listener.onReelEvent(new ReelPlayerAction.UpdateMutedUnmuted(
      position,
      !((ReelVideoPlayerState)playbackState.getValue()).muted
    ));
    return Unit.INSTANCE;
  }
}
