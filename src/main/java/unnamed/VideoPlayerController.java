/*
 * Declares how video playback parts are connected. One method builds a PipLifecycleObserver from
 * player state, animations, a view and callbacks, another binds an ExoPlayer to a PlayerEvent, and
 * the last attaches a scene using animations, a deferred action and an offsets calculator.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.peltador.cooking.features.videos.helpers.PipLifecycleObserver;
import com.peltador.cooking.features.videos.viewmodel.player.PlayerEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface VideoPlayerController {

    /**
     * onEvent and onResult are raw Function1 types, so callbacks of any argument and result type
     * compile against this signature.
     */
    PipLifecycleObserver createVideoHelper(
            VideoPlayerState videoPlayerState,
            CoroutineScopeOwner scopeOwner,
            Animatable animatable,
            Animatable animatable2,
            PlayerView playerView,
            Function1 onEvent,
            Function1 onResult,
            HelperContext helperContext,
            HelperSettings helperSettings);

    void attachPlayer(PlayerEvent playerEvent, ExoPlayer exoPlayer, Function1 function1);

    void attachScene(
            CoroutineScopeOwner scopeOwner,
            VideoPlayerState videoPlayerState,
            Animatable animatable,
            Animatable animatable2,
            DeferredAction3 deferredAction,
            Function0 onComplete,
            OffsetsCalculator offsetsCalculator);
}
