/*
 * Listener set built from a given set. On each event, it passes the notify-event action to the
 * base class dispatch.
 */
package unnamed;

import java.util.Set;

public final class SetBackedPresenter extends ListenerSetBase implements SimpleEventListener {
    @Override
    public final void onEvent() {
        dispatch(ListenerActions.NOTIFY_EVENT);
    }

    public SetBackedPresenter(Set set) {
        super(set);
    }
}
