/*
 * Holds a client provider and a state flow that starts as an empty list. A null launch tracker or
 * provider fails at the getClass checks, before any field is set.
 */
package unnamed;

import com.peltador.android.eventtracker.pagetracker.PageTracker;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class StateFlowHolder {
    public final ClientProvider clientProvider;
    public final StateFlowImpl state;

    public StateFlowHolder(final PageTracker pageTracker, AppLaunchTracker appLaunchTracker, ClientProvider provider) {
        appLaunchTracker.getClass();
        provider.getClass();
        this.clientProvider = provider;
        this.state = LayoutUtils.createStateFlow(EmptyList.INSTANCE);
    }

    public final StateFlowImpl getState() {
        return state;
    }
}
