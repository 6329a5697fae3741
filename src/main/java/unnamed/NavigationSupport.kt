package unnamed

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.peltador.cooking.navigation.CookingScreen

/** Ties the home screen's bottom tabs to its nav host. */
object NavigationSupport {
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /**
     * Moves to the tab's destination as a single top entry, popping back to the graph's start (the
     * tabs' stacks are saved and restored). True when the tab's destination is shown afterwards.
     */
    @JvmStatic
    fun onNavDestinationSelected(navController: NavController, item: MenuItem): Boolean {
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .setPopUpTo(navController.graph.findStartDestination().id, false, true)
            .build()
        return try {
            navController.navigate(item.itemId, null, options)
            navController.currentDestination?.hierarchy?.any { it.id == item.itemId } == true
        } catch (e: IllegalArgumentException) {
            // The item names no destination of the graph.
            false
        }
    }
}

/** The arguments a home destination reads its screen from (the same key as the screen intent's extra). */
fun screenToBundle(screen: CookingScreen): Bundle =
    Bundle().apply { putParcelable("com.peltador.cooking.CookingScreenAction", screen) }
