/*
 * Holds a VideosPlayingUiState that starts as VIDEOS_STOPPED with its boolean set to true, and
 * updates it from two action types. SetPlayingStateAction replaces the playing state and
 * SetFlagAction replaces the boolean. Any other action reaches Unreachable.throwUnreachable.
 */
package unnamed;

import com.peltador.cooking.coreui.arch.BaseViewModel;
import com.peltador.cooking.recipeDetail.ui.viewmodel.VideosPlayingState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class VideosPlayingViewModel extends BaseViewModel {
    public VideosPlayingViewModel() {
        super(new VideosPlayingUiState(VideosPlayingState.VIDEOS_STOPPED, true));
    }

    @Override
    public final Object handleAction(Resource action, Continuation continuation) {
        VideosPlayingAction videosAction = (VideosPlayingAction) action;
        boolean isPlayingState = videosAction instanceof SetPlayingStateAction;
        kotlinx.coroutines.flow.b0 stateFlow = this.stateFlow;
        // Each update retries until the compare-and-set succeeds.
        if (isPlayingState) {
            Object value;
            // The copy$default mask 2 keeps the existing boolean and takes the new state. The
            // other branch's mask 1 keeps the state and takes the new flag, so the null and false
            // arguments are placeholders.
            while (!stateFlow.j(value = stateFlow.getValue(), VideosPlayingUiState.copy$default((VideosPlayingUiState) value,
                    ((SetPlayingStateAction) videosAction).playingState, false, 2))) {}
        } else {
            if (!(videosAction instanceof SetFlagAction)) {
                Unreachable.throwUnreachable();
                return null;
            }
            Object value;
            while (!stateFlow.j(value = stateFlow.getValue(), VideosPlayingUiState.copy$default((VideosPlayingUiState) value,
                    null, ((SetFlagAction) videosAction).value, 1))) {}
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void handleError(Throwable e) {
        // Errors are only null-checked here; nothing is logged or stored.
        e.getClass();
    }
}
