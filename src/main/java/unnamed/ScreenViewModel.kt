package unnamed

import androidx.fragment.app.Fragment
import com.peltador.cooking.common.models.Mappable
import com.peltador.cooking.navigation.CookingScreen

/**
 * A page's screen-view tracker (the nutrition page's): it watches the fragment's lifecycle and
 * reports the screen each time the page starts, once trackScreen has named it.
 */
class ScreenViewModel(val fragment: Fragment) : LifecycleCallbacks()

/** Reports [screen] with [analyticsMappable]'s fields each time the page starts. */
fun ScreenViewModel.trackScreen(screen: CookingScreen, analyticsMappable: Mappable) {
    onStartAction = {
        log("trackScreen", "screen" to screen, "data" to analyticsMappable.map)
    }
    fragment.lifecycle.addObserver(this)
}
