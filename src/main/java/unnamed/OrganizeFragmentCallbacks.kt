package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.peltador.cooking.navigation.home.HomeActivity

/**
 * Gives the home screen's organize sheet a place to show: the manager of the screen that is
 * resumed, and none while no screen is resumed (a request then is dropped).
 */
class OrganizeFragmentCallbacks(private val activity: HomeActivity) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        activity.organizeDialogHolder.fragmentManager = fm
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        if (activity.organizeDialogHolder.fragmentManager === fm) {
            activity.organizeDialogHolder.fragmentManager = null
        }
    }
}
