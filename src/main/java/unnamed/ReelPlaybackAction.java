/*
 * An action for one reel. When enabled, it asks the view model to flip that reel's paused state;
 * otherwise it runs the fallback. It returns Unit in both cases.
 */
package unnamed;

import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelPlayerAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReelPlaybackAction implements Function0 {

    public final boolean enabled;
    public final ReelVideoPlayerListener viewModel;
    public final int reelId;
    public final Function0 fallback;
    public final MutableValue stateHolder;

    public ReelPlaybackAction(boolean enabled, ReelVideoPlayerListener viewModel, int reelId, Function0 fallback, MutableValue stateHolder) {
        super();
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.reelId = reelId;
        this.fallback = fallback;
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke() {
        if (this.enabled) {
            // toggles the paused state of the current reel
            this.viewModel.onReelEvent(new ReelPlayerAction.UpdatePaused(this.reelId, !((ReelPlayerUiState) this.stateHolder.getValue()).isPaused));
        } else {
            this.fallback.invoke();
        }
        return Unit.INSTANCE;
    }

}
