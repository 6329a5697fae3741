package unnamed

import com.peltador.cooking.navigation.home.OrganizeHostViewModel

/** A screen that routes its save and organize requests through the home activity's host view model. */
interface RouterProvider {
    fun hostViewModel(): OrganizeHostViewModel
}
