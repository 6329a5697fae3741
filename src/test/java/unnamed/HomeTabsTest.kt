/*
 * Checks TabItemListener against a real NavController whose graph holds three destinations of a
 * minimal navigator. Selecting a tab must report the item as handled and navigate to that tab.
 * Reselecting the shown tab after going one screen deeper must bring the controller back to that
 * tab's own destination.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.appcompat.view.menu.MenuBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home screen's bottom tabs as HomeActivity sets them up: TabItemListener over its nav controller. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    @Navigator.Name("screen")
    class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val menu = MenuBuilder(context)

    private fun controller(): NavController {
        val controller = NavController(context)
        val navigator = ScreenNavigator()
        controller.navigatorProvider.addNavigator(navigator)
        // The graph's navigator comes from the controller's provider, which NavController fills
        // with NavGraphNavigator itself.
        val graph = NavGraph(controller.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        for (id in listOf(R.id.browseNavigation, R.id.recipeBoxNavigation, R.id.recipeDetailFragment)) {
            graph.addDestination(navigator.createDestination().apply { this.id = id })
        }
        // setGraph navigates to the start destination, so the controller begins on the browse tab.
        graph.setStartDestination(R.id.browseNavigation)
        controller.setGraph(graph, null)
        return controller
    }

    @Test
    fun aChosenTabOpensAndTheShownTabChosenAgainGoesBackToItsFirstScreen() {
        val controller = controller()
        val listener = TabItemListener(TabReselectAction(Robolectric.buildActivity(Activity::class.java).get(), 0), controller)

        // The menu item's id is the destination id in the graph, which is how the selection maps
        // to a screen.
        assertTrue(listener.onNavigationItemSelected(menu.add(0, R.id.recipeBoxNavigation, 0, "Recipe Box")))
        assertEquals(R.id.recipeBoxNavigation, controller.currentDestination?.id)

        // Going to the recipe detail puts a screen above the recipe box, and the reselect below
        // must remove it.
        controller.navigate(R.id.recipeDetailFragment)
        // A second item with the same id stands for tapping the tab that is already shown.
        listener.onNavigationItemReselected(menu.add(0, R.id.recipeBoxNavigation, 1, "Recipe Box"))
        assertEquals(R.id.recipeBoxNavigation, controller.currentDestination?.id)
    }
}
