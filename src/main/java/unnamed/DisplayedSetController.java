/*
 * Turns reset and refresh requests into notifications by passing RESET_ALL or REFRESH_ALL to the
 * inherited notifyListeners, using the set given to the constructor.
 */
package unnamed;

import java.util.Set;

public final class DisplayedSetController extends ListenerSetBase implements DisplayedSetCallbacks {
    public DisplayedSetController(Set set) {
        super(set);
    }

    @Override
    public final void resetAll() {
        notifyListeners(ResetActions.RESET_ALL);
    }

    @Override
    public final void refreshAll() {
        notifyListeners(RefreshActions.REFRESH_ALL);
    }
}
