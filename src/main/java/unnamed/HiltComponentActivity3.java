/*
 * Abstract activity base that lazily creates one ComponentManager2 per instance and forwards
 * component requests and lifecycle events to it. onCreate and onDestroy notify the manager after
 * the superclass methods run. The default view-model factory is the superclass factory wrapped by
 * wm2.a.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltComponentActivity3 extends StoreOwner implements ProviderWrapper {
   public volatile ComponentManager2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public HiltComponentActivity3() {
      // The context-available listener is registered in the constructor, so it is in place before
      // any context becomes available.
      this.addOnContextAvailableListener(new ContextAvailableCallback(this));
   }

   @Override
   public final ComponentManager2 getDelegate() {
      // Double-checked locking with a volatile field and a dedicated lock, so concurrent first
      // calls still build only one manager.
      if (componentManager == null) {
         Object lock = componentLock;
         synchronized (lock) {
            if (componentManager == null) {
               componentManager = new ComponentManager2(this);
            }
         }
      }

      return componentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return wm2.a(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.getDelegate().generatedComponent();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getDelegate().onActivityCreate();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      this.getDelegate().onActivityDestroy();
   }
}
