package unnamed

import android.view.MenuItem
import androidx.navigation.NavController
import android.app.Activity

/**
 * The tab already shown, chosen again: the tab goes back to its first screen. [kind] is the shrunk
 * build's lambda index of this action (0: the bottom tabs).
 */
class TabReselectAction(private val activity: Activity, private val kind: Int) {
    fun onReselected(item: MenuItem, navController: NavController) {
        NavigationUtilsKt.onMenuItemSelected(navController, item)
    }
}
