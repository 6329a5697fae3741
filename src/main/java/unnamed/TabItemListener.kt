package unnamed

import android.view.MenuItem
import androidx.navigation.NavController
import com.google.android.material.navigation.NavigationBarView

/**
 * The home screen's bottom tabs: a tab chosen opens its destination; the tab already shown, chosen
 * again, gets the reselect action.
 */
class TabItemListener(
    private val reselectAction: TabReselectAction,
    private val navController: NavController,
) : NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        NavigationSupport.onNavDestinationSelected(navController, item)

    override fun onNavigationItemReselected(item: MenuItem) {
        reselectAction.onReselected(item, navController)
    }
}
