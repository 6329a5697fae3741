package unnamed

import androidx.fragment.app.Fragment
import com.peltador.cooking.navigation.OrganizeScreen

/** What the organize sheet's fragment shows: the screen that its arguments carry, bound as the view is made. */
class OrganizeContentHolder(val fragment: Fragment) {
    var screen: OrganizeScreen? = null
        private set

    fun bind(screen: OrganizeScreen) {
        this.screen = screen
    }
}
