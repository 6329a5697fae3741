/*
 * Routes video player state and events to the matching action for a reel player. attachScene
 * animates into picture-in-picture offsets or triggers the full-screen callback. attachPlayer
 * sends time values either to the ExoPlayer or to a close callback. createVideoHelper builds a
 * PipLifecycleObserver that is told whether playback is active in a full-screen or PIP layout.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.peltador.cooking.features.videos.helpers.PipLifecycleObserver;
import com.peltador.cooking.features.videos.util.VideoPlayerType;
import com.peltador.cooking.features.videos.viewmodel.player.PlayerEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReelVideoPlayerHelper implements VideoPlayerController {
    @Override
    public final void attachScene(CoroutineScopeOwner coroutineScopeOwner, VideoPlayerState videoPlayerState, Animatable animatable, Animatable animatable2, DeferredAction3 deferredAction3, Function0 function0, OffsetsCalculator offsetsCalculator) {
        // Each getClass call throws NullPointerException on a null argument, so failures show up
        // early; deferredAction3 and function0 are not checked this way.
        coroutineScopeOwner.getClass();
        videoPlayerState.getClass();
        animatable.getClass();
        animatable2.getClass();
        offsetsCalculator.getClass();
        VideoPlayerType videoPlayerType = videoPlayerState.videoPlayerType;
        // PIP animates both Animatables to the state's pip end and bottom offsets and then runs
        // deferredAction3; a type other than PIP or FULL_SCREEN does nothing.
        if (videoPlayerType == VideoPlayerType.PIP) {
            offsetsCalculator.animateToOffsets(coroutineScopeOwner, videoPlayerState.pipEndOffset, videoPlayerState.pipBottomOffset, animatable, animatable2);
            deferredAction3.invoke();
            return;
        }
        if (videoPlayerType == VideoPlayerType.FULL_SCREEN) {
            function0.invoke();
        }
    }

    @Override
    public final void attachPlayer(PlayerEvent playerEvent, ExoPlayer exoPlayer, Function1 function1) {
        playerEvent.getClass();
        exoPlayer.getClass();
        // Current-time updates and progress sets both pass the time in milliseconds to
        // exoPlayer.J; any other event subtype reaches throwNoWhenBranch.
        if (playerEvent instanceof PlayerEvent.OnCurrentTimeUpdated) {
            exoPlayer.J(((PlayerEvent.OnCurrentTimeUpdated) playerEvent).currentTimeInMilis);
            return;
        }
        if (playerEvent instanceof PlayerEvent.OnClose) {
            function1.invoke(((PlayerEvent.OnClose) playerEvent).currentTimeInMilis);
            return;
        }
        if (playerEvent instanceof PlayerEvent.OnSetExoplayerProgress) {
            exoPlayer.J(((PlayerEvent.OnSetExoplayerProgress) playerEvent).currentTimeInMilis);
        } else {
            ComposeUtils3.throwNoWhenBranch();
        }
    }

    @Override
    public final PipLifecycleObserver createVideoHelper(VideoPlayerState videoPlayerState, CoroutineScopeOwner coroutineScopeOwner, Animatable animatable, Animatable animatable2, PlayerView playerView, Function1 function1, Function1 function12, qm qmVar, vk0 vk0Var) {
        videoPlayerState.getClass();
        coroutineScopeOwner.getClass();
        animatable.getClass();
        animatable2.getClass();
        playerView.getClass();
        // Example: playing in PIP gives true, while not playing, or playing in a type other than
        // FULL_SCREEN or PIP, gives false.
        return new PipLifecycleObserver(qmVar, videoPlayerState.playing && (videoPlayerState.videoPlayerType == VideoPlayerType.FULL_SCREEN || videoPlayerState.videoPlayerType == VideoPlayerType.PIP), coroutineScopeOwner, videoPlayerState, playerView, function1, function12, vk0Var, animatable, animatable2);
    }
}
