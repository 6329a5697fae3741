package unnamed;

/**
 * Registers itself with the controller when started and unregisters itself when stopped.
 */
public final class LifecycleForwarder extends ContentNode implements MarkerInterface {
    public LifecycleController controller;

    @Override
    public final void onStart() {
        // controller is assigned outside the constructor, so it must be set before onStart runs.
        controller.registry.register(this);
    }

    @Override
    public final void onStop() {
        controller.registry.unregister(this);
    }
}
