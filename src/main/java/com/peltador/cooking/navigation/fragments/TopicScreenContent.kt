/*
 * Draws the topic screen from three inputs. The TopicState's header load state chooses what fills
 * the body: a loading line, an error with a retry, or one scrolling list. The grid meta supplies
 * the recipe count, and the paged cards supply all the recipes. Every tap goes up through the
 * callback parameters, so nothing here changes any state itself.
 */
package com.peltador.cooking.navigation.fragments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.peltador.cooking.R
import com.peltador.cooking.features.topics.viewmodel.TopicLoadState
import com.peltador.cooking.features.topics.viewmodel.TopicState
import com.peltador.cooking.navigation.CollectionScreen
import com.peltador.cooking.navigation.CookingScreen
import unnamed.RealCard
import unnamed.TopicGridMeta

/**
 * The topic screen: a back and a share button, the topic's titles, its shortcut collections (each
 * opens the collection), its top rated recipes, and all its recipes with their count, paged as the
 * list scrolls; a recipe opens the recipe. A topic that could not load shows the error message and a
 * retry.
 */
@Composable
internal fun TopicScreenContent(
    state: TopicState,
    meta: TopicGridMeta,
    pagedItems: LazyPagingItems<RealCard>,
    onBackClick: () -> Unit,
    onShareClick: (String, String) -> Unit,
    onOpenRecipe: (Long) -> Unit,
    onOpenScreen: (CookingScreen) -> Unit,
    onRetry: () -> Unit,
) {
    val header = state.header
    Column(Modifier.fillMaxSize()) {
        Row {
            TextButton(onClick = onBackClick) { Text(stringResource(R.string.collection_folder_back)) }
            // The share button appears only after the header has loaded, because the share title
            // and permalink come from the loaded super collection.
            if (header is TopicLoadState.Results) {
                val details = header.superCollection
                TextButton(onClick = { onShareClick(details.tag.displayName, details.permalink.toString()) }) {
                    Text(stringResource(R.string.share_topic))
                }
            }
        }
        // The back row stays above all three branches, so the user can always leave while the
        // topic is loading or after it fails.
        when (header) {
            TopicLoadState.Loading -> Text(stringResource(R.string.collection_folder_loading), Modifier.padding(16.dp))
            is TopicLoadState.Error -> Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.topic_error))
                TextButton(onClick = onRetry) { Text(stringResource(R.string.tag_grid_retry)) }
            }
            is TopicLoadState.Results -> LazyColumn(Modifier.fillMaxWidth()) {
                val details = header.superCollection
                item {
                    // When longerTitle is null, the tag's display name is used instead, so the
                    // heading is never left blank.
                    Text(details.longerTitle ?: details.tag.displayName, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
                    details.mediumTitle?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
                }
                items(details.shortcuts.size) { index ->
                    val shortcut = details.shortcuts[index]
                    // collectionId() may give null for a shortcut's URL. That row still shows its
                    // title, but clickable(enabled = false) ignores taps, and the null check
                    // inside keeps the callback from getting a missing id.
                    val collectionId = shortcut.url.collectionId()
                    Text(
                        shortcut.title.orEmpty(),
                        Modifier.fillMaxWidth()
                            .clickable(enabled = collectionId != null) { collectionId?.let { onOpenScreen(CollectionScreen(it)) } }
                            .padding(16.dp),
                    )
                }
                // The top rated heading and its rows are added only when at least one top rated
                // card exists, so no empty section appears.
                if (state.topRated.items.isNotEmpty()) {
                    item { Text(stringResource(R.string.topic_top_rated), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium) }
                    items(state.topRated.items.size) { index ->
                        val card = state.topRated.items[index]
                        // A top rated card's sourceId is parsed as a Long before it opens. A
                        // non-numeric id such as "abc" parses to null, and the tap then does
                        // nothing. The paged cards below pass their recipeId directly.
                        Text(
                            card.name.orEmpty(),
                            Modifier.fillMaxWidth()
                                .clickable { card.sourceId.toLongOrNull()?.let(onOpenRecipe) }
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                        )
                    }
                }
                item {
                    // The all recipes heading item is always added, but it shows text only when
                    // the meta has a total count.
                    meta.totalCount?.let {
                        Text(stringResource(R.string.topic_all_recipes, it), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
                    }
                }
                // itemCount includes slots that have not loaded yet. Reading pagedItems[index]
                // lets the pager load around that index, and a null slot draws nothing until its
                // card arrives.
                items(pagedItems.itemCount) { index ->
                    pagedItems[index]?.let { card ->
                        Column(Modifier.fillMaxWidth().clickable { onOpenRecipe(card.recipeId) }.padding(16.dp)) {
                            Text(card.name, style = MaterialTheme.typography.titleMedium)
                            // The byline line is left out when it is empty, so it adds no blank
                            // space.
                            if (card.byline.isNotEmpty()) Text(card.byline)
                        }
                    }
                }
            }
        }
    }
}
