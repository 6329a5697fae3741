/*
 * Draws the franchise landing page from FranchiseLandingState and passes every tap out through the
 * callbacks. The loaded page is one LazyColumn built from optional sections of the data, each
 * skipped when null, in a fixed order: branding, newsletter, video grid, latest videos, episodes,
 * recipe collection, article collection, articles. Two private LazyListScope helpers add a section
 * heading and a collection block. The collection helper serves three sections that differ only in
 * what a card tap does.
 */
package com.peltador.cooking.navigation.fragments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.cooking.R
import com.peltador.cooking.features.franchise.viewmodel.FranchiseLandingState
import com.peltador.cooking.features.franchise.viewmodel.LandingState
import unnamed.FranchiseCollectionCardData
import unnamed.FranchiseCollectionData
import unnamed.FranchiseHorizontalItem
import unnamed.FranchiseVerticalVideoGridItemData

/**
 * The franchise landing screen: a back button, the franchise's title, topic and description, its
 * newsletter sign-up, the vertical video grid (a video opens the reels on it), the latest videos and
 * the episodes by season, the recipe and article collections (a card opens its recipe, the title
 * its collection) and the articles (each opens in the web view). A page that could not load shows
 * the error and a retry.
 */
@Composable
internal fun FranchiseScreenContent(
    state: FranchiseLandingState,
    onBackClick: () -> Unit,
    onRetry: () -> Unit,
    onOpenArticle: (url: String, title: String) -> Unit,
    onOpenCollection: (Long) -> Unit,
    onOpenRecipe: (Long) -> Unit,
    onPlayVideo: (List<FranchiseVerticalVideoGridItemData>, Int) -> Unit,
    onSignUp: (String) -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        // The back label, and below it the loading text, reuse the collection folder screen's
        // strings.
        TextButton(onClick = onBackClick) { Text(stringResource(R.string.collection_folder_back)) }
        when (val landing = state.state) {
            LandingState.Loading -> Text(stringResource(R.string.collection_folder_loading), Modifier.padding(16.dp))
            LandingState.Error -> Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.franchise_error))
                // Retry only calls onRetry; the error stays on screen until the caller's state
                // changes.
                TextButton(onClick = onRetry) { Text(stringResource(R.string.tag_grid_retry)) }
            }
            is LandingState.Results -> LazyColumn(Modifier.fillMaxWidth()) {
                val data = landing.data
                // The branding is a single list item, and an empty topic or description adds no
                // line.
                data.franchiseBranding?.let { branding ->
                    item {
                        Column(Modifier.padding(16.dp)) {
                            Text(branding.title, style = MaterialTheme.typography.titleLarge)
                            if (branding.topic.isNotEmpty()) Text(branding.topic)
                            if (branding.description.isNotEmpty()) Text(branding.description)
                        }
                    }
                }
                data.franchiseNewsletterSignup?.let { signup ->
                    item {
                        Column(Modifier.padding(16.dp)) {
                            Text(signup.description)
                            // Passes the signup's code, not its description, to onSignUp.
                            TextButton(onClick = { onSignUp(signup.code) }) { Text(stringResource(R.string.franchise_newsletter_sign_up)) }
                        }
                    }
                }
                data.franchiseVerticalGridVideos?.let { grid ->
                    heading(grid.title)
                    // Rows are built by index so that a tap can hand onPlayVideo the whole grid
                    // list together with the tapped position. For example, tapping the third video
                    // passes index 2, and the reel can still page to the other videos.
                    items(grid.items.size) { index ->
                        Text(
                            grid.items[index].name,
                            Modifier.fillMaxWidth().clickable { onPlayVideo(grid.items, index) }.padding(horizontal = 16.dp, vertical = 8.dp),
                        )
                    }
                }
                data.franchiseLatestVideos?.let { latest ->
                    heading(latest.title)
                    // Only video entries become rows here, and those rows take no taps.
                    // Placeholder entries instead supply collections, which are flattened and
                    // appended after the videos; their cards open recipes.
                    val videos = latest.items.filterIsInstance<FranchiseHorizontalItem.FranchiseHorizontalVideoItemData>()
                    items(videos.size) { index -> Text(videos[index].name, Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
                    latest.items.filterIsInstance<FranchiseHorizontalItem.FranchiseHorizontalLatestVideoPlaceholder>()
                        .flatMap { it.collectionData }
                        .forEach { collection(it, onOpenCollection) { card -> onOpenRecipe(card.id) } }
                }
                // Each season is its own items block under the one heading, so seasons follow each
                // other with no separator.
                data.franchisePaidVideos?.let { episodes ->
                    heading(episodes.title)
                    episodes.items.forEach { season ->
                        items(season.size) { index ->
                            val episode = season[index]
                            // An empty episode title falls back to the video's name.
                            Text(episode.episodeTitle.ifEmpty { episode.name }, Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                        }
                    }
                }
                // The recipe carousel and article carousel share the collection helper. A recipe
                // card opens by its id, and an article card opens by its url and title.
                data.franchiseRecipeCarousel?.let { collection(it, onOpenCollection) { card -> onOpenRecipe(card.id) } }
                data.franchiseArticleCarousel?.let { collection(it, onOpenCollection) { card -> onOpenArticle(card.url, card.title) } }
                data.franchiseArticles?.let { articles ->
                    heading(articles.title)
                    // Each article row passes its url and title, the same pair the article
                    // carousel sends.
                    items(articles.articles.size) { index ->
                        val article = articles.articles[index]
                        Text(
                            article.title,
                            Modifier.fillMaxWidth().clickable { onOpenArticle(article.url, article.title) }.padding(horizontal = 16.dp, vertical = 8.dp),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Adds one plain list item holding the title. It is used before the grid, latest videos, episodes
 * and articles sections.
 */
private fun LazyListScope.heading(title: String) {
    item { Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium) }
}

/** A collection's title (opens the collection) and its cards (a recipe opens the recipe, an article its page). */
private fun LazyListScope.collection(data: FranchiseCollectionData, onOpenCollection: (Long) -> Unit, onOpenCard: (FranchiseCollectionCardData) -> Unit) {
    // The title block is a single item, and tapping it opens the collection by data.id, separately
    // from the card rows below.
    item {
        Column(Modifier.fillMaxWidth().clickable { onOpenCollection(data.id) }.padding(16.dp)) {
            Text(data.title, style = MaterialTheme.typography.titleMedium)
            if (data.description.isNotEmpty()) Text(data.description)
        }
    }
    // Cards follow the title as indexed rows; a collection with no items shows only its title
    // block.
    items(data.collectionItems.size) { index ->
        val card = data.collectionItems[index]
        Column(Modifier.fillMaxWidth().clickable { onOpenCard(card) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(card.title)
            // An empty byline adds no second line.
            if (card.byline.isNotEmpty()) Text(card.byline)
        }
    }
}
