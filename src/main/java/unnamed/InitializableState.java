/*
 * Base for components counted by a ComponentRegistry: each constructor call bumps the registry's
 * componentCount. initialize reports a failure through BundleArgs.fail once initialized is set,
 * and checkInitialized does so while it is still clear.
 */
package unnamed;

public abstract class InitializableState extends BaseWrapper {
   public boolean initialized;

   public InitializableState(ComponentRegistry initialState) {
      super(initialState);
      ComponentRegistry registry = (ComponentRegistry)this.wrapped;
      ++registry.componentCount;
   }

   public abstract boolean canInitialize();

   public final void checkInitialized() {
      if (!this.initialized) {
         BundleArgs.fail("Not initialized");
      }

   }

   public final void initialize() {
      if (this.initialized) {
         BundleArgs.fail("Can't initialize twice");
      } else {
         // Only marked as initialized when canInitialize() reports false
         if (!this.canInitialize()) {
            ComponentRegistry registry = (ComponentRegistry)this.wrapped;
            // The registry is notified before the flag is set.
            registry.onComponentInitialized();
            this.initialized = true;
         }
      }
   }
}
