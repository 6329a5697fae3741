package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

import kotlin.Pair;

/**
 * Logs navigation destination changes and checks the matching [MenuItem] in the linked
 * [BottomNavigationView]. Removes itself once the view has been garbage collected.
 */
public final class BottomNavDestinationListener implements NavigationBarController.Listener {
    public final WeakReference<BottomNavigationView> viewRef;

    public final NavigationBarController navController;

    public BottomNavDestinationListener(
            WeakReference<BottomNavigationView> weakReference, NavigationBarController navController) {
        super();
        this.viewRef = weakReference;
        this.navController = navController;
    }

    @Override
    public final void onDestinationChanged(NavigationBarController controller, Node destination) {
        ErrorLogger logger = ErrorLogger.DEFAULT;
        // Logging comes before the view check, so changes are logged even after the view is gone.
        Pair[] pairs = new Pair[]{new Pair<>("destination", destination.toString())};
        BackgroundModifiers.log(logger, "nav destination changed", pairs);
        BottomNavigationView view = (BottomNavigationView)this.viewRef.get();
        if (view == null) {
            // Unregisters through the stored navController's navigator, not through the controller
            // argument.
            NavigationState navigator = this.navController.navigator;
            navigator.destinationListeners.remove(this);
            return;
        }
        Menu menu = view.getMenu();
        int size = menu.size();
        // Every matching item is checked, not just the first. Items that don't match are never
        // unchecked here.
        for (int i = 0; i < size; i++) {
            MenuItem child = menu.getItem(i);
            if (NavigationUtilsKt.hasDestination(child.getItemId(), destination)) {
                child.setChecked(true);
            }
        }
    }
}
