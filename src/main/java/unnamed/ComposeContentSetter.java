/*
 * Installs Compose content in a host activity. If the first child of the window's content frame is
 * already a ComposeView, it is reused and just gets new content. Otherwise a new ComposeView is
 * created. The activity is then registered on the decor view as lifecycle, ViewModel-store and
 * saved-state owner wherever no owner is found, and the new view is set as the content view with
 * wrap-content layout params.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.peltador.cooking.R;

public abstract class ComposeContentSetter {

  /**
   * A single shared wrap-content params instance serves every call.
   */
  public static final android.view.ViewGroup.LayoutParams WRAP_CONTENT = new android.view.ViewGroup.LayoutParams(
          android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
          android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

  public static void setComposeContent(final ComposeHostActivity composeContentSetter,
                                       final androidx.compose.runtime.internal.a composableContent) {

    final ViewGroup viewGroup = (ViewGroup) composeContentSetter.getWindow().getDecorView()
            .findViewById(android.R.id.content);
    // Only the first child is inspected. When the frame is empty, this is null, the instanceof
    // test fails, and a fresh view is created.
    final View childView = viewGroup.getChildAt(0);
    final ComposeView existingComposeView = childView instanceof ComposeView
            ? (ComposeView) childView : null;
    if (existingComposeView != null) {
      // The parent composition context is cleared in both branches before the content is set.
      existingComposeView.setParentCompositionContext(null);
      existingComposeView.setContent(composableContent);
    } else {
      final ComposeView newComposeView = new ComposeView(composeContentSetter, null, 0, 6, null);
      newComposeView.setParentCompositionContext(null);
      newComposeView.setContent(composableContent);

      // Make the activity available as the view tree owners if none are set yet
      final View decorView = composeContentSetter.getWindow().getDecorView();
      if (LifecycleOwnerLookup.find(decorView) == null) {
        decorView.setTag(R.id.view_tree_lifecycle_owner, composeContentSetter);
      }
      if (ViewModelStoreOwnerLookup.find(decorView) == null) {
        decorView.setTag(R.id.view_tree_view_model_store_owner, composeContentSetter);
      }
      if (MediaUtils.findSavedStateOwner(decorView) == null) {
        decorView.setTag(R.id.view_tree_saved_state_registry_owner, composeContentSetter);
      }
      // setContentView replaces whatever the content frame held with the new view.
      composeContentSetter.setContentView(newComposeView, WRAP_CONTENT);
    }
  }
}
