/*
 * Injects dependencies into its poison pill activity on the first lifecycle event it receives.
 */
package unnamed;

import com.peltador.android.poisonpill.ui.PoisonPillActivity;

public final class PoisonPillCallback implements ActivityListener {

    public final InjectedActivity activity;

    public PoisonPillCallback(InjectedActivity activity) {
        this.activity = activity;
    }

    // Injects the activity's dependencies only once.
    @Override
    public final void onLifecycleEvent(ActivityContext lifecycleOwner) {
        InjectedActivity host = this.activity;
        // The flag is raised before inject, so repeated events do nothing, and the host must be a
        // PoisonPillActivity or the cast throws.
        if(!host.injected) {
            host.injected = true;
            ((PoisonPillInjector)host.generatedComponent()).inject(((PoisonPillActivity)host));
        }
    }
}
