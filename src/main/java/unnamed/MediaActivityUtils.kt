package unnamed

import android.app.Activity
import android.os.Build
import com.peltador.cooking.navigation.CookingScreen

object MediaActivityUtils {
    /** Extra that a flow activity (LaunchpadActivity) reads its screen from. */
    const val NAV_FLOW_SCREEN_EXTRA = "com.peltador.cooking.NavFlowScreen"

    /** The screen this flow activity was started for (see createScreenIntent), or null. */
    inline fun <reified T : CookingScreen> getNavFlowScreen(activity: Activity): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.intent.getParcelableExtra(NAV_FLOW_SCREEN_EXTRA, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            activity.intent.getParcelableExtra(NAV_FLOW_SCREEN_EXTRA)
        }
}
