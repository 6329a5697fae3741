/*
 * Exposes a UserTraitsState both as a plain value and as a StateFlow.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public interface CommentStateHolder {
    UserTraitsState getState();

    StateFlow<UserTraitsState> getStateFlow();
}
