/*
 * Keeps a navigation bar's checked menu item in step with the current destination. On each change
 * it checks every item whose id matches the node. OverlayNode destinations are skipped, so the
 * existing selection stays. The view is held weakly, and once it has been collected the listener
 * removes itself from the navigator's back-stack listeners instead of updating.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

public final class NavigationSelectionListener implements NavigationBarController.DestinationListener {
  public NavigationSelectionListener(
      WeakReference<NavigationBarView> navigationBarRef, NavigationBarController navigator) {
    this.navigationBarRef = navigationBarRef;
    this.navigator = navigator;
  }

  @Override
  public final void onDestinationChanged(NavigationBarController controller, Node nd) {
    NavigationBarView view;
    NavigationState stack;

    if (nd == null) {
      // A null destination fails straight away with NullPointerException.
      throw new NullPointerException();
    } else {
      if ((view = navigationBarRef.get()) == null) {
        // the view is gone, so stop listening
        stack = navigator.backStack;
        stack.getClass();
        stack.listeners.remove(this);
        return;
      }
      // Overlay destinations leave the current selection as it is.
      if (!(nd instanceof OverlayNode)) {
        Menu menu = view.getMenu();
        if (menu == null) {
          throw new NullPointerException();
        }
        // size is read once, and every matching item is checked, not only the first.
        for (int size = menu.size(), idx = 0; idx < size; idx++) {
          MenuItem menuItem = menu.getItem(idx);
          if (menuItem == null) {
            throw new NullPointerException();
          }
          if (MenuMatcher.matches(menuItem.getItemId(), nd)) {
            menuItem.setChecked(true);
          }
        }
      }
    }
  }

  public final WeakReference<NavigationBarView> navigationBarRef;
  public final NavigationBarController navigator;
}
