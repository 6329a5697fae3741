package unnamed

import com.peltador.cooking.navigation.home.OrganizeHostViewModel

/** A screen that hosts the organize sheet (save to folders) for the screens it shows. */
interface OrganizeHost {
    val organizeHostViewModel: OrganizeHostViewModel
}
