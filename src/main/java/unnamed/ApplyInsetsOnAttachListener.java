/*
 * Requests a fresh dispatch of window insets for a view once it is attached to a window, and
 * removes itself first so this happens only on the first attach; detaching does nothing.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ApplyInsetsOnAttachListener implements View.OnAttachStateChangeListener {

   @Override
   public final void onViewAttachedToWindow(View view) {
      view.removeOnAttachStateChangeListener(this);
      WeakHashMap<View, ViewPropertyHolder> viewMap = ViewCompatHelper.viewMap;
      view.requestApplyInsets();
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
   }
}
