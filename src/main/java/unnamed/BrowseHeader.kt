package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.cooking.R
import com.peltador.cooking.features.home.ui.theme.AndroidcookingTheme
import com.peltador.cooking.navigation.fragments.BrowseFragment

/**
 * The browse tab's content: the title bar, then the home feed of the fragment's HomeViewModel, one
 * row per item in the state's order. The list's state and scope go to the fragment, whose
 * scrollToTop scrolls it.
 */
@Composable
fun BrowseHeader(fragment: BrowseFragment) {
    AndroidcookingTheme(dynamicColor = false) {
        val state by fragment.homeViewModel.updates.collectAsState()
        fragment.lazyListState = rememberLazyListState()
        fragment.coroutineScope = rememberCoroutineScope()
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.fillMaxWidth().height(50.dp).padding(horizontal = 16.dp)) {
                Text(
                    stringResource(R.string.app_name),
                    Modifier.align(Alignment.Center).testTag("Browse.Logo"),
                    style = MaterialTheme.typography.titleLarge,
                )
            }
            LazyColumn(Modifier.fillMaxWidth().testTag("Browse.Feed"), state = fragment.lazyListState) {
                items(state.viewItems) { item -> HomeFeedItem(item) }
            }
        }
    }
}

/** One row of the home feed. */
@Composable
private fun HomeFeedItem(item: ViewItem) {
    Text(item.toString(), Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
}
