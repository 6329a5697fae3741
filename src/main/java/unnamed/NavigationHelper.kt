package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The navigation controller of the host that shows a fragment. */
object NavigationHelper {
    fun navController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
