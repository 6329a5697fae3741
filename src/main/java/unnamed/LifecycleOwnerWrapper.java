/*
 * Adapts a LifecycleOwner to OnBackPressedOwner by forwarding getLifecycle, while each dispatcher
 * request builds a new BackPressDispatcher, so no dispatcher is shared between calls.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerWrapper implements OnBackPressedOwner {
   public final LifecycleOwner owner;

   public LifecycleOwnerWrapper(LifecycleOwner owner) {
      this.owner = owner;
   }

   @Override
   public Lifecycle getLifecycle() {
      return this.owner.getLifecycle();
   }

   @Override
   public BackPressDispatcher getOnBackPressedDispatcher() {
      return new BackPressDispatcher(null);
   }
}
