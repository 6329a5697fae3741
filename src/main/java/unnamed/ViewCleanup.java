/*
 * Undoes a setup chosen by kind. Kind 0 calls d on the slot's balloon and clears the lifecycle,
 * view-model-store and saved-state owner tags on the slot. It then clears the saved state owner
 * and the first two tags on the wrapping ComposeView. Any other kind passes the watcher to c on
 * the owner's lifecycle.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.peltador.cooking.R;
import androidx.lifecycle.LifecycleOwner;

public final class ViewCleanup implements Cleanup {
   public final int kind;
   public final Object target;
   public final Object wrapper;

   public ViewCleanup(int kind, Object target, Object wrapper) {
      this.kind = kind;
      this.target = target;
      this.wrapper = wrapper;
   }

   @Override
   public final void dispose() {
      int kind = this.kind;
      Object wrapper = this.wrapper;
      Object target = this.target;
      switch (kind) {
         case 0:
            {
               ComposableSlot slot = (ComposableSlot) target;
               slot.getBalloon().d();
               slot.setTag(R.id.view_tree_lifecycle_owner, null);
               slot.setTag(R.id.view_tree_view_model_store_owner, null);
               slot.setTag(R.id.view_tree_saved_state_registry_owner, null);
               // The wrapper must be a ComposeView; any other type fails this cast after the slot
               // has already been cleared.
               View view = (ComposeView) wrapper;
               CodecUtils.setSavedStateOwner(view, null);
               view.setTag(R.id.view_tree_lifecycle_owner, null);
               view.setTag(R.id.view_tree_view_model_store_owner, null);
               return;
            }
         default:
            ((LifecycleOwner) target).getLifecycle().c((LifecycleWatcher) wrapper);
            return;
      }
   }
}
