/*
 * Holds a pass-through composition wrapper and the recently viewed screen. The screen shows items
 * from LazyPagingItems in a two-column grid under a title. The caller supplies the paging items,
 * the grid state and an onLoad callback, and recipe taps go straight to navigateToScreen.
 */
package com.peltador.cooking.navigation.fragments

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.peltador.cooking.R
import com.peltador.cooking.common.models.RecentlyViewedReferringSource
import com.peltador.cooking.models.LaunchpadViewModel
import com.peltador.cooking.navigation.RecipeDetailScreen
import com.peltador.cooking.navigation.home.OrganizeHostViewModel
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel
import unnamed.RecentlyViewedItem
import unnamed.navigateToScreen

/**
 * Keeps the app's configuration for the content: the screen follows the device's settings as they
 * are, with nothing overridden.
 */
@Composable
fun ConfigurationOverrideComposition(content: @Composable () -> Unit) {
    // Calls content directly with no CompositionLocalProvider, so every composition local keeps
    // the value it has above this call.
    content()
}

/**
 * The recently viewed screen: its title, then the stored recipes two to a row, newest view first;
 * a recipe opens the recipe. onLoad runs once when the screen is first composed.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun RecentlyViewedScreen(
    recipeDetailViewModel: RecipeDetailViewModel,
    homeViewModel: OrganizeHostViewModel,
    launchpadViewModel: LaunchpadViewModel,
    gridState: LazyGridState,
    pagingItems: LazyPagingItems<RecentlyViewedItem>,
    onLoad: () -> Unit,
) {
    val activity = LocalActivity.current
    // Keyed on Unit, so recomposition never reruns it; it runs again only when the screen leaves
    // composition and comes back.
    LaunchedEffect(Unit) { onLoad() }
    Column(Modifier.fillMaxSize()) {
        Text(
            stringResource(R.string.start_tab_recently_viewed),
            Modifier.padding(16.dp),
            style = MaterialTheme.typography.titleLarge,
        )
        // Always two columns, whatever the width. The caller's gridState keeps the scroll
        // position, and the test tag lets UI tests find the grid.
        LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxWidth().testTag("RecentlyViewed.Grid"), state = gridState) {
            items(pagingItems.itemCount) { index ->
                val item = pagingItems[index] ?: return@items
                Text(
                    item.entity.name.orEmpty(),
                    Modifier.fillMaxWidth()
                        .clickable {
                            if (activity != null) {
                                navigateToScreen(
                                    activity,
                                    RecipeDetailScreen(item.entity.recipeId, referringSource = RecentlyViewedReferringSource),
                                )
                            }
                        }
                        .padding(16.dp),
                )
            }
        }
    }
}
