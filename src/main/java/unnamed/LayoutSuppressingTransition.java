/*
 * Keeps a ViewGroup from laying out while a transition runs. start suppresses layout, resume and
 * cancel release it, and end releases it unless the transition was cancelled, then unregisters
 * this listener.
 */
package unnamed;

import android.view.ViewGroup;

public final class LayoutSuppressingTransition extends TransitionCallbacks {
    /**
     * Set only by cancel and never cleared, so after a cancel, end leaves suppression as cancel
     * left it.
     */
    public boolean cancelled = false;
    public final ViewGroup layoutGroup;

    public LayoutSuppressingTransition(ViewGroup viewGroup) {
        this.layoutGroup = viewGroup;
    }

    @Override // unnamed.TransitionCallbacks
    public final void end(SceneTransition transition) {
        if (!this.cancelled) {
            this.layoutGroup.suppressLayout(false);
        }
        transition.removeListener(this);
    }

    @Override // unnamed.TransitionCallbacks
    public final void resume() {
        this.layoutGroup.suppressLayout(false);
    }

    @Override // unnamed.TransitionCallbacks
    public final void start() {
        this.layoutGroup.suppressLayout(true);
    }

    @Override // unnamed.TransitionCallbacks
    public final void cancel(SceneTransition transition) {
        this.layoutGroup.suppressLayout(false);
        this.cancelled = true;
    }

}
