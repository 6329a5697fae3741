/*
 * Lazily fetches a component from a ComponentViewModel kept in the activity's ViewModelStore. The
 * result is cached in a volatile field with double-checked locking, so concurrent callers share
 * one lookup.
 */
package unnamed;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelLazy implements ComponentSupplier {
   public volatile RetainedComponent cachedViewModel;
   public final Object lock;
   public final HostActivity storeOwner;
   public final HostActivity factoryOwner;

   public ViewModelLazy(HostActivity activity) {
      this.lock = new Object();
      this.storeOwner = activity;
      this.factoryOwner = activity;
   }

   @Override
   public final Object get() {
      // Once the field is set, the fast path reads it without locking.
      if (this.cachedViewModel == null) {
         synchronized (this.lock) {
            // Checked again under the lock, so only one thread performs the lookup.
            if (this.cachedViewModel == null) {
               ViewModelStoreOwner owner = this.storeOwner;
               HostActivity factoryHost = this.factoryOwner;
               HiltViewModelFactory factory = new HiltViewModelFactory(0, factoryHost);
               owner.getClass();
               ViewModelStoreHandle store = owner.getViewModelStore();
               ViewModelExtras extras = ViewUtils.getDefaultExtras(owner);
               store.getClass();
               extras.getClass();
               ViewModelLookup provider = new ViewModelLookup(store, factory, extras);
               ClassRef modelClass = ReflectionHelper.factory.classFor(ComponentViewModel.class);
               String className = ContentRedrawer.qualifiedName(modelClass);
               // Local and anonymous classes have no qualified name, so no key can be built for
               // them.
               if (className == null) {
                  throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
               }

               // The key follows ViewModelProvider's default key format, so lookups of this class
               // share one store entry; the component is cached, not the view model.
               this.cachedViewModel = ((ComponentViewModel)provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className))
                  .component;
            }
         }
      }

      return this.cachedViewModel;
   }
}
