package unnamed;

import kotlinx.coroutines.flow.StateFlowImpl;

/**
 * getState gives a state snapshot; getStateFlow gives a StateFlow observers can collect.
 */
public interface CommentStateHolder {
    UserTraitsState getState();

    StateFlowImpl getStateFlow();
}
