/*
 * Navigation helpers over a NavController for the app's screen types. navigateToScreen opens a tab
 * screen whose destination is a graph as a single-top tab, and returns. A sub-screen whose own
 * destination can't be found has its parent opened first. Any other case does a plain navigate
 * unless the target is already in the current hierarchy, which hasDestination checks.
 * onMenuItemSelected only pops the back stack.
 */
package unnamed;

import android.os.Bundle;
import android.view.MenuItem;

import com.peltador.cooking.navigation.CollectionScreen;
import com.peltador.cooking.navigation.HomeScreen;
import com.peltador.cooking.navigation.HomeSubScreen;
import com.peltador.cooking.navigation.HomeTabScreen;
import com.peltador.cooking.navigation.InspirationScreen;
import com.peltador.cooking.navigation.RecipeDetailScreen;
import com.peltador.cooking.navigation.SavedRecipesScreen;
import com.peltador.cooking.navigation.SearchResultsScreen;
import com.peltador.cooking.navigation.SharedFolderScreen;
import com.peltador.cooking.navigation.TagScreen;
import com.peltador.cooking.navigation.TopicScreen;

import java.util.Iterator;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import kotlin.Pair;

public final class NavigationUtilsKt {
  /**
   * Walks the node's hierarchy from NavDestination's companion and returns true on the first
   * matching id, false if none match.
   */
  public static final boolean hasDestination(int destinationId, NavDestination node) {
    for (Iterator iterator = NavDestination.Companion.getHierarchy(node).iterator(); iterator.hasNext();) {
       NavDestination ancestor = (NavDestination) iterator.next();
       if (ancestor.getId() == destinationId) {
          return true;
       }
    }
    return false;
  }

  public static final <T extends HomeScreen> void navigateToScreen(NavController controller, T screen) {
    // Dereferences controller so a null controller fails at once, before any logging.
    controller.getClass();
    if (screen == null) throw new NullPointerException();
    LogKt.log("navigateToScreen", new Pair("step", "start"), new Pair("screen", screen));
    final int destinationId = screen.getDestinationId();
    final NavController navController = controller;
    final NavDestination destination = navController.findDestination(destinationId, null);
    if (screen instanceof HomeTabScreen && destination instanceof NavGraph) {
      final NavBackStackEntry entry = navController.getCurrentBackStackEntry();
      if (entry != null) {
        final NavDestination current = entry.getDestination();
        if (current != null) {
          final int currentId = current.getId();
          // If the current entry already is the tab graph's start destination, nothing happens,
          // except that InspirationScreen navigates anyway. A missing entry or destination
          // proceeds to navigate.
          if (currentId == NavGraph.Companion.findStartDestination((NavGraph)destination).getId()) {
            if (!(screen instanceof InspirationScreen)) {
              return;
            }
          }
        }
      }
      LogKt.log("navigateToScreen", new Pair("step", "tab"), new Pair("destination", ((HomeTabScreen)screen).getDestinationId()));
      final int destinationId2 = ((HomeTabScreen)screen).getDestinationId();
      final Bundle bundle = NavigationSupportKt.screenToBundle(screen);
      // Pops to the whole graph's start destination, not inclusive and saving state, with
      // restoreState false so the tab opens fresh with the screen's bundle.
      controller.navigate(destinationId2, bundle, new NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(false).setPopUpTo(NavGraph.Companion.findStartDestination(navController.getGraph()).getId(), false, true).build());
      return;
    }
    final HomeSubScreen subScreen;
    if (screen instanceof HomeSubScreen) {
      subScreen = (HomeSubScreen) screen;
    }
    else {
      subScreen = null;
    }
    Integer parentDestinationId;
    if (subScreen != null) {
      parentDestinationId = subScreen.getParentDestinationId();
    }
    else {
      parentDestinationId = null;
    }
    if (parentDestinationId != null) {
      final NavDestination subDestination = navController.findDestination(((HomeSubScreen)screen).getDestinationId(), null);
      // The parent is opened with restoreState true when the sub-screen's own id can't be found.
      // Because there is no return, the generic step below still runs.
      if (subDestination == null) {
        LogKt.log("navigateToScreen", new Pair("step", "navgraph_root"), new Pair("destination", parentDestinationId));
        final int intValue = parentDestinationId;
        final Bundle bundle2 = NavigationSupportKt.screenToBundle(screen);
        controller.navigate(intValue, bundle2, new NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true).setPopUpTo(NavGraph.Companion.findStartDestination(navController.getGraph()).getId(), false, true).build());
      }
    }
    final int destinationId3 = screen.getDestinationId();
    final NavDestination currentDestination = navController.getCurrentDestination();
    // The listed screen types bypass the hierarchy check, so they navigate even when already
    // shown.
    if (currentDestination == null || !hasDestination(destinationId3, currentDestination) || screen instanceof RecipeDetailScreen || screen instanceof SavedRecipesScreen || screen instanceof SharedFolderScreen || screen instanceof SearchResultsScreen || screen instanceof TopicScreen || screen instanceof TagScreen || screen instanceof CollectionScreen) {
      // A target missing from the graph is only logged, never navigated to.
      if (navController.findDestination(destinationId3, null) == null) {
        LogKt.log("navigateToScreen", new Pair("step", "unreachable_destination"), new Pair("destination", destinationId3), new Pair("currentDestination", String.valueOf(navController.getCurrentDestination())));
        return;
      }
      LogKt.log("navigateToScreen", new Pair("step", "destination"), new Pair("destination", destinationId3));
      controller.navigate(destinationId3, NavigationSupportKt.screenToBundle(screen), null);
    }
  }

  public final static boolean onMenuItemSelected(NavController controller, MenuItem item) {
     int destinationId = item.getItemId();
     NavDestination destination = controller.findDestination(destinationId, null);
     NavController navController = controller;
     boolean result;
     // Pops non-inclusively to the item's destination, or to the graph's start destination when
     // the item id names a graph. The result is false when that destination isn't on the back
     // stack.
     if (destination instanceof NavGraph) {
        result = navController.popBackStack(NavGraph.Companion.findStartDestination((NavGraph)destination).getId(), false);
     } else {
        result = navController.popBackStack(item.getItemId(), false);
     }

     return result;
  }
}
