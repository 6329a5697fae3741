/*
 * Collects the browse fragment's home view model updates and redraws the header on every new
 * state. The shortcut rows come from viewItems filtered to ShortcutListItem, and the recently
 * viewed row comes from recentlyViewed filtered to RecentlyViewedItem. activity is used only when
 * the recently viewed title is tapped.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.cooking.R
import com.peltador.cooking.common.models.HomeReferringSource
import com.peltador.cooking.features.home.ui.theme.AndroidcookingTheme
import com.peltador.cooking.navigation.RecentlyViewedInnerScreen
import com.peltador.cooking.navigation.fragments.BrowseFragment
import com.peltador.cooking.navigation.home.HomeActivity

/**
 * The browse tab's personal space above the feed: the personalized shortcuts rows of the home
 * state, each a title and its shortcuts in a row that scrolls sideways, then the recently viewed
 * recipes that the app holds, whose title opens the recently viewed screen.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PersonalSpaceHeader(activity: HomeActivity, fragment: BrowseFragment, isAutoPlayEnabled: Boolean) {
    AndroidcookingTheme(dynamicColor = false) {
        // collectAsState recomposes this header each time updates emits.
        val state by fragment.homeViewModel.updates.collectAsState()
        Column {
            // Each ShortcutListItem adds a title and its own row. All other view items are
            // skipped.
            state.viewItems.filterIsInstance<ShortcutListItem>().forEach { row ->
                Text(row.title, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
                // Each row remembers its own scroll state, tied to its position in the loop.
                Row(Modifier.horizontalScroll(rememberScrollState())) {
                    row.shortcuts.forEach { Text(it.title, Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) }
                }
            }
            // Only RecentlyViewedItem entries are kept, and every other entry is dropped.
            val recentlyViewed = state.recentlyViewed.filterIsInstance<RecentlyViewedItem>()
            // With no items left, neither the title nor its row is drawn.
            if (recentlyViewed.isNotEmpty()) {
                Text(
                    stringResource(R.string.start_tab_recently_viewed),
                    Modifier
                        .clickable { navigateToScreen(activity, RecentlyViewedInnerScreen(true, HomeReferringSource)) }
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                    style = MaterialTheme.typography.titleMedium,
                )
                Row(Modifier.horizontalScroll(rememberScrollState())) {
                    // A recipe with a null name shows as empty text.
                    recentlyViewed.forEach { Text(it.entity.name.orEmpty(), Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) }
                }
            }
        }
    }
}
