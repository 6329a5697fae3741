package unnamed

import android.view.MenuItem
import androidx.navigation.NavController
import com.google.android.material.navigation.NavigationBarView

/** A bottom tab chosen: its destination is opened in the nav host. */
class NavItemSelectedListener(private val navController: NavController) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        NavigationSupport.onNavDestinationSelected(navController, item)
}
