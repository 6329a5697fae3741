/*
 * Action that sets playingState to false and reports a fresh VideoProgressState for the target
 * through onPlaybackChange. It then launches a coroutine in scope with the value 1000 and the same
 * state.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import com.peltador.cooking.features.collections.component.CollectionTitleWithVideoKt$CollectionTitleWithVideo$lambda$2$0$0$$inlined$noRippleClickableWithThrottle$default$2$1$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StopPlaybackAction implements Function0 {
    public final CoroutineScopeOwner scope;
    public final MutableValue playingState;
    public final Function2 onPlaybackChange;
    public final VideoPlayerState target;
    public final ExoPlayer player;

    public StopPlaybackAction(CoroutineScopeOwner coroutineScopeOwner, MutableValue mutableState, Function2 onPlaybackChange, VideoPlayerState videoPlayerState, ExoPlayer exoPlayer) {
        this.scope = coroutineScopeOwner;
        this.playingState = mutableState;
        this.onPlaybackChange = onPlaybackChange;
        this.target = videoPlayerState;
        this.player = exoPlayer;
    }

    public Object invoke() {
        Boolean notPlaying = Boolean.FALSE;
        MutableValue mutableState = this.playingState;
        // The state is set before the callback runs, so anything reading playingState during it
        // already sees false.
        mutableState.setValue(notPlaying);
        // Only the c0() value comes from the player; the other arguments are constants.
        this.onPlaybackChange.invoke(this.target, new VideoProgressState(null, 0L, 0L, this.player.c0(), 31));
        CoroutineUtilsKt.launchInContextDefaults(this.scope, null, null, new CollectionTitleWithVideoKt$CollectionTitleWithVideo$lambda$2$0$0$$inlined$noRippleClickableWithThrottle$default$2$1$1(1000L, mutableState, null), 3);
        return Unit.INSTANCE;
    }
}
