/*
 * Runs one-time setup when the owner's context becomes available, guarded by the owner's
 * initialized flag. It requires the owner's component to be an ActivityInjector and the owner
 * itself to be an AutoplayingSettingsActivity.
 */
package unnamed;

import com.peltador.cooking.activity.AutoplayingSettingsActivity;

public final class ActivityCallback implements ActivityListener {
    public final BaseActivity owner;

    public ActivityCallback(BaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(AvailableContext savedState) {
        BaseActivity owner = this.owner;
        // The flag is set before the casts, so a later callback does nothing even if the first one
        // threw.
        if (!owner.initialized) {
            owner.initialized = true;
            ActivityInjector appComponent = (ActivityInjector) owner.getComponent();
            AutoplayingSettingsActivity activity = (AutoplayingSettingsActivity) owner;
            appComponent.getClass();
        }
    }
}
