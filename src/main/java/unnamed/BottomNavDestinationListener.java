/*
 * On every destination change the listener logs first and then resolves the weakly held view. A
 * cleared reference ends its registration. Otherwise each menu item is tested against the
 * destination with NavigationUtilsKt.hasDestination.
 */
package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

import kotlin.Pair;

/**
 * Logs navigation destination changes and checks the matching [MenuItem] in the linked
 * [BottomNavigationView]. Removes itself once the view has been garbage collected.
 */
public final class BottomNavDestinationListener implements NavController.OnDestinationChangedListener {
    /**
     * Held weakly so that the listener, which the NavController keeps in its listener list, does
     * not keep the view alive.
     */
    public final WeakReference<BottomNavigationView> viewRef;

    public final NavController navController;

    public BottomNavDestinationListener(
            WeakReference<BottomNavigationView> weakReference, NavController navController) {
        super();
        this.viewRef = weakReference;
        this.navController = navController;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        LogKt.log("nav destination changed", new Pair<>("destination", destination.toString()));
        // Logging happens before this check, so a change is still logged when the view is gone.
        BottomNavigationView view = this.viewRef.get();
        if (view == null) {
            // Unregisters through the stored navController, not through the controller argument.
            this.navController.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = view.getMenu();
        int size = menu.size();
        // Each matching item is checked; this loop leaves items that don't match untouched.
        for (int i = 0; i < size; i++) {
            MenuItem child = menu.getItem(i);
            if (NavigationUtilsKt.hasDestination(child.getItemId(), destination)) {
                child.setChecked(true);
            }
        }
    }
}
