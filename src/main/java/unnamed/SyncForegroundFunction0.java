/*
 * Gives two no-argument callbacks, chosen by which constructor is used. Variant 0 sets the shared
 * lifecycle StateFlow in LifecycleEventsHolder to TO_FOREGROUND. Variant 1 only returns the text
 * "synchronizing".
 */
package unnamed;

import com.peltador.cooking.CookingApplicationBase;
import com.peltador.cooking.features.home.model.ApplicationLifecycleEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class SyncForegroundFunction0 implements Function0 {
    public final int variant;

    /**
     * The application argument is never stored or used. This constructor only selects variant 0.
     */
    public SyncForegroundFunction0(CookingApplicationBase cookingApplicationBase) {
        this.variant = 0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                int i = CookingApplicationBase.DEFAULT_VALUE;
                ApplicationLifecycleEvents applicationLifecycleEvents = ApplicationLifecycleEvents.TO_FOREGROUND;
                StateFlowImpl stateFlowImpl = LifecycleEventsHolder.lifecycleEventsState;
                // Retry until the state is atomically switched to foreground
                while (true) {
                    Object value = stateFlowImpl.getValue();
                    // compareAndSet fails if another writer changed the state after getValue. The
                    // loop then reads it again and retries, so the call returns only once
                    // TO_FOREGROUND is actually stored.
                    if (stateFlowImpl.compareAndSet(value, applicationLifecycleEvents)) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                return "synchronizing";
        }
    }

    public SyncForegroundFunction0() {
        // The no-argument constructor selects variant 1, which takes the default branch.
        this.variant = 1;
    }
}
