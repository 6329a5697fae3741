package unnamed

import com.peltador.cooking.navigation.home.OrganizeHostViewModel

/** A folder's page: it reads the home activity's organize view model (saves, snackbars). */
interface SavedRecipesHost {
    val homeViewModel: OrganizeHostViewModel
}
