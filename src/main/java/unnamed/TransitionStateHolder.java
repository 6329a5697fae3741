/*
 * Keeps a transition's current and target states in two mutable values that both start at the
 * initial state. Every read and write goes through StateHolder getValue and setValue.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

public final class TransitionStateHolder<S> extends TransitionStateBase<S> {
    public final MutableValue currentState;
    public final MutableValue targetState;

    public TransitionStateHolder(S initialState) {
        this.currentState = androidx.compose.runtime.n.g(initialState);
        this.targetState = androidx.compose.runtime.n.g(initialState);
    }

    @Override
    public final S getCurrentState() {
        return (S) ((StateHolder) this.currentState).getValue();
    }

    @Override
    public final S getTargetState() {
        return (S) ((StateHolder) this.targetState).getValue();
    }

    @Override
    public final void setCurrentState$animation_core_release(S s) {
        ((StateHolder) this.currentState).setValue(s);
    }

    public final void setTargetState$animation_core_release(Boolean b) {
        ((StateHolder) this.targetState).setValue(b);
    }

    /**
     * Attaching and detaching a transition do nothing here; the holder only stores the two states.
     */
    @Override
    public final void attachTransition(Transition<S> transition) {
    }

    @Override
    public final void detachTransition() {
    }
}
