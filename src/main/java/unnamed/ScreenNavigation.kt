@file:JvmName("ScreenNavigationKt")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.peltador.cooking.activity.launchpad.LaunchpadActivity
import com.peltador.cooking.navigation.CookingScreen
import com.peltador.cooking.navigation.HomeScreen
import com.peltador.cooking.navigation.LaunchPadScreen
import com.peltador.cooking.navigation.home.HomeActivity

/** Extra that HomeActivity reads its screen from (see HomeActivity.handleScreenIntent). */
const val SCREEN_ACTION_EXTRA = "com.peltador.cooking.CookingScreenAction"

/**
 * The intent that opens a screen: home screens in HomeActivity, the launch pad in
 * LaunchpadActivity (clearing the task when the screen asks for it).
 */
fun createScreenIntent(context: Context, screen: CookingScreen): Intent = when (screen) {
    is HomeScreen -> Intent(context, HomeActivity::class.java).putExtra(SCREEN_ACTION_EXTRA, screen)
    is LaunchPadScreen -> Intent(context, LaunchpadActivity::class.java).putExtra(MediaActivityUtils.NAV_FLOW_SCREEN_EXTRA, screen)
        .apply { if (screen.isClearBackStack) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
    else -> throw IllegalArgumentException("No activity opens $screen")
}

/** Opens the screen from this activity. */
fun Activity.navigateWithinActivity(screen: CookingScreen) {
    startActivity(createScreenIntent(this, screen))
}
