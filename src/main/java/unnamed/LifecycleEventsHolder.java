/*
 * Holds the current application lifecycle event process-wide as a state flow that starts at
 * DEFAULT. Both static fields name the same MutableStateFlow, so a value written through either
 * one is seen through the other.
 */
package unnamed;

import com.peltador.cooking.features.home.model.ApplicationLifecycleEvents;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LifecycleEventsHolder {
    public static final MutableStateFlow<ApplicationLifecycleEvents> lifecycleEventsState;
    public static final MutableStateFlow<ApplicationLifecycleEvents> lifecycleEventsFlow;

    static {
        lifecycleEventsState = StateFlowKt.MutableStateFlow(ApplicationLifecycleEvents.DEFAULT);
        lifecycleEventsFlow = LifecycleEventsHolder.lifecycleEventsState;
    }
}
