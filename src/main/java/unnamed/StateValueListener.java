/*
 * Reacts to state events by passing the value of each StateEvent.Changed to the Function1
 * currently held in stateHolder, and ignores every other event kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateValueListener implements EventListener3 {

    public final Initializer stateHolder;

    public StateValueListener(Initializer stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onEvent(StateEvent stateRef) {
        // getClass throws NullPointerException on a null event before any branch runs.
        stateRef.getClass();
        StateEvent.Changed changed;
        if (stateRef instanceof StateEvent.Changed) {
            changed = (StateEvent.Changed) stateRef;
        } else {
            changed = null;
        }
        if (changed != null) {
            ((Function1) this.stateHolder.getValue()).invoke(changed.value);
        }
    }
}
