/*
 * Relays readiness and error callbacks to a ForegroundController. onError always stops its
 * controller. onReady starts the controller only while activityRef still yields an activity.
 */
package unnamed;

public final class ForegroundListener implements Callbacks2 {
    public final ForegroundController owner;

    public ForegroundListener(ForegroundController foregroundController) {
        this.owner = foregroundController;
    }

    @Override
    public final void onError() {
        this.owner.controller.stop();
    }

    @Override
    public final void onReady() {
        ForegroundController foregroundController = this.owner;
        // If activityRef returns null, onReady does nothing, so start never runs once the activity
        // is gone.
        if (foregroundController.activityRef.get() != null) {
            foregroundController.controller.start();
        }
    }
}
