/*
 * Passes the shared NOTIFY_EMPTY action to the inherited apply, which was given the listener set
 * at construction.
 */
package unnamed;

import java.util.Set;

public final class AdListenerSet extends ListenerSetBase implements AdListenerInterface {
    public AdListenerSet(Set listeners) {
        super(listeners);
    }

    @Override
    public final void notifyEmpty() {
        this.apply(ListenerActions.NOTIFY_EMPTY);
    }
}
