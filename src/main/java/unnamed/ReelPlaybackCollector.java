/*
 * Acts as a two-argument callback that takes a player state and a progress state and, when
 * enabled, turns them into a SetupReelVideos action. That action also carries the position and
 * duration read from the player model's progress store. The completion callback runs next. When
 * disabled, it does nothing but return Unit.
 */
package unnamed;

import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelPlayerAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReelPlaybackCollector implements Function2 {
    /**
     * When false, invoke ignores both arguments and neither callback runs.
     */
    public final boolean enabled;
    public final VideoPlayerViewModel playerModel;
    public final Function1<ReelPlayerAction, Unit> onAction;
    public final Function0<Unit> onComplete;

    public ReelPlaybackCollector(boolean enabled, VideoPlayerViewModel playerModel, Function1<? super ReelPlayerAction, Unit> onAction, Function0<Unit> onComplete) {
        this.enabled = enabled;
        this.playerModel = playerModel;
        // Unchecked cast that only narrows the wildcard type so the field accepts a
        // ReelPlayerAction; it adds no runtime check.
        this.onAction = (Function1<ReelPlayerAction, Unit>) onAction;
        this.onComplete = onComplete;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Arguments arrive as Object, so a wrong type throws ClassCastException here, even when
        // enabled is false.
        VideoPlayerState videoPlayerState = (VideoPlayerState) p1;
        VideoProgressState progressState = (VideoProgressState) p2;
        if (this.enabled) {
            // Current progress of the player, used to set up the reel from where it is now
            VideoProgressState videoProgressState = (VideoProgressState) this.playerModel.progressStore.state.getValue();
            // Both incoming states pass through the same helper, while position and duration come
            // from the stored progress rather than from the progressState argument.
            this.onAction.invoke(new ReelPlayerAction.SetupReelVideos(kotlin.collections.a.b(videoPlayerState), kotlin.collections.a.b(progressState), videoProgressState.position, videoProgressState.duration, 0));
            // Runs only after the action has been dispatched, so completion follows the setup
            // request.
            this.onComplete.invoke();
        }
        return Unit.INSTANCE;
    }
}
