package unnamed

import com.peltador.cooking.navigation.home.OrganizeHostViewModel

/** A home tab that hands out the activity's shared navigation view model. */
interface NavigationViewModelOwner {
    fun navigationViewModel(): OrganizeHostViewModel
}
