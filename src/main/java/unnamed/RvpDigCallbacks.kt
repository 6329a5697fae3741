package unnamed

import com.peltador.cooking.navigation.fragments.BrowseFragment

/** The home tab's recipe video package callbacks, bound to the browse fragment they act on. */
class RvpDigCallbacks(val fragment: BrowseFragment)
