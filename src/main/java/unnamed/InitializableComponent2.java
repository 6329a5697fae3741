/*
 * Base for components that count themselves in a ComponentController when constructed and
 * initialize at most once successfully. initialize marks the component initialized and notifies
 * the controller only when doInitialize returns false. When doInitialize returns true, neither
 * happens, and a later initialize call runs doInitialize again.
 */
package unnamed;

public abstract class InitializableComponent2 extends ControlledComponent {
    public boolean initialized;

    public abstract boolean doInitialize();

    public InitializableComponent2(ComponentController controller) {
        super(controller);
        ComponentController owner = (ComponentController) this.controller;
        // Each constructed subclass instance adds exactly one to componentCount.
        ++owner.componentCount;
    }

    public final void initialize() {
        if (!this.initialized) {
            if (!this.doInitialize()) {
                ComponentController owner = (ComponentController) this.controller;
                owner.onComponentInitialized();
                this.initialized = true;
            }

        } else {
            // A call after a successful initialization raises an illegal-state error.
            CoroutineErrors.illegalState("Can't initialize twice");
        }
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            CoroutineErrors.illegalState("Not initialized");
        }

    }
}
