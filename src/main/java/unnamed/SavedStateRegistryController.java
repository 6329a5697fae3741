/*
 * Holds saved-state bookkeeping for an owner and attaches it to the owner's lifecycle once.
 * performAttach must run while the lifecycle is still INITIALIZED and not already attached. It
 * invokes the attach callback, passes a RestoreObserver built on this controller to the
 * lifecycle's a method, and then sets attached.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class SavedStateRegistryController {
   public final CursorUtil components;
   public boolean attached;
   public final SwitchingLambda2 attachCallback;
   public Bundle restoredState;
   public boolean restored;
   public final SwissHashMap<String, StateRegistry.StateProvider> providers;
   public final SavedStateOwner owner;
   public boolean allowRestore;

   public SavedStateRegistryController(SavedStateOwner owner, SwitchingLambda2 attachCallback) {
      this.owner = owner;
      this.attachCallback = attachCallback;
      this.components = new CursorUtil(12);
      this.providers = CollectionDefaultsKt.newMap();
      // allowRestore starts true, while the other flags start false and restoredState starts null.
      this.allowRestore = true;
   }

   public final void performAttach() {
      LifecycleOwner owner = this.owner;
      // Calling attach after the owner has moved past INITIALIZED fails, even on the first call.
      if (owner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
         CoroutineErrors.fail("Restarter must be created only during owner's initialization stage");
      } else if (!this.attached) {
         this.attachCallback.invoke();
         owner.getLifecycle().a(new RestoreObserver(this));
         // attached is set only after the callback and observer registration return, so a throw
         // from either leaves the controller unattached.
         this.attached = true;
      } else {
         CoroutineErrors.fail("SavedStateRegistry was already attached.");
      }
   }
}
