/*
 * Cleanup that calls q(null) on the held transition state when disposed. The state must be a
 * SeekableTransitionState, or the cast fails.
 */
package unnamed;

import androidx.compose.animation.core.SeekableTransitionState;

public final class TransitionStateReset implements Cleanup {
    public final TransitionStateBase transitionState;

    public TransitionStateReset(TransitionStateBase transitionStateBase) {
        this.transitionState = transitionStateBase;
    }

    @Override
    public final void dispose() {
        ((SeekableTransitionState) this.transitionState).q(null);
    }
}
