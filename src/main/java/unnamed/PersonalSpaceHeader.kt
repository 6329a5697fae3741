package unnamed

import androidx.compose.runtime.Composable
import com.peltador.cooking.navigation.fragments.BrowseFragment
import com.peltador.cooking.navigation.home.HomeActivity

/** The browse tab's personal space above the feed. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PersonalSpaceHeader(activity: HomeActivity, fragment: BrowseFragment, isAutoPlayEnabled: Boolean) {
}
