package unnamed;

import com.peltador.cooking.features.home.model.ApplicationLifecycleEvents;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class LifecycleEventsHolder {
    public static final StateFlowImpl lifecycleEventsState;
    public static final StateFlowImpl lifecycleEventsFlow;

    static {
        lifecycleEventsState = StateFlowFactory.createStateFlow(ApplicationLifecycleEvents.DEFAULT);
        lifecycleEventsFlow = LifecycleEventsHolder.lifecycleEventsState;
    }
}
