package unnamed

import android.os.Bundle
import com.peltador.cooking.navigation.OrganizeScreen

/** The key of the screen in the organize sheet's arguments. */
const val ORGANIZE_SCREEN_ARG = "com.peltador.cooking.OrganizeScreen"

/** The organize sheet's arguments: the screen it shows, which OrganizeScreen.from reads back. */
fun toArguments(screen: OrganizeScreen): Bundle = Bundle().apply { putParcelable(ORGANIZE_SCREEN_ARG, screen) }
