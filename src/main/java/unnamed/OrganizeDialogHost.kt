package unnamed

import androidx.fragment.app.FragmentManager

/** Where the home screen shows its organize sheet: the fragment manager of the screen on top, while there is one. */
class OrganizeDialogHost {
    var fragmentManager: FragmentManager? = null
}
