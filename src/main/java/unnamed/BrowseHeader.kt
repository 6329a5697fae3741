package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import com.peltador.cooking.R
import com.peltador.cooking.common.models.HomeReferringSource
import com.peltador.cooking.features.home.ui.theme.AndroidcookingTheme
import com.peltador.cooking.navigation.CollectionScreen
import com.peltador.cooking.navigation.RecipeDetailScreen
import com.peltador.cooking.extensions.initFullScreenPlayer
import com.peltador.cooking.navigation.fragments.BrowseFragment
import com.peltador.cooking.navigation.home.HomeActivity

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
                items(state.viewItems) { item -> HomeFeedItem(fragment, item) }
            }
        }
    }
}

/**
 * One item of the home feed: its title, then one row per recipe it holds; a recipe row opens the
 * recipe, and a collection's title (a carousel with an id) opens the collection. Items without recipes or titles (ad slots, and the shortcuts that the personal space
 * shows) show nothing here.
 */
@Composable
private fun HomeFeedItem(fragment: BrowseFragment, item: ViewItem) {
    val recipes: List<Pair<Long, String>> = when (item) {
        is VideoCarouselItem -> listOf(item.recipeId to item.name)
        is CarouselItemHolder -> item.items.map { it.recipeId to it.name }
        is RealFeaturedRecipeCarousel -> item.carousel.items.map { it.recipeId to it.name }
        is CvpCarousel -> item.carousel.items.map { it.recipeId to it.name }
        is RecipeCardsSection -> item.cards.map { it.recipeId to it.name }
        else -> emptyList()
    }
    val title = when (item) {
        is VideoCarouselItem -> item.title
        is CarouselItemHolder -> item.title
        is RealFeaturedRecipeCarousel -> item.carousel.title
        is CvpCarousel -> item.heading ?: item.carousel.title
        is RecipeCardsSection -> item.title
        is RecipeVideoItem -> item.title
        else -> null
    }
    val video = when (item) {
        is RecipeVideoItem -> item.videoCard
        is CvpCarousel -> item.videoCard
        else -> null
    }
    val collectionId = when (item) {
        is CarouselItemHolder -> item.carouselId
        is RealFeaturedRecipeCarousel -> item.carousel.carouselId
        else -> null
    }
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        if (!title.isNullOrEmpty()) {
            val opensCollection = if (collectionId == null) Modifier else Modifier.clickable {
                navigateToScreen(fragment.requireActivity(), CollectionScreen(collectionId, HomeReferringSource))
            }
            Text(title, opensCollection.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
        }
        // A video card plays inline, muted, while the autoplay setting is on: the recipe video in
        // the fragment's first player, the collection's video in its second. A tap opens the video
        // full screen from the position reached.
        if (video?.videoUrl != null) {
            val activity = fragment.requireActivity() as HomeActivity
            val player = if (item is CvpCarousel) fragment.secondExoPlayer else fragment.firstExoPlayer
            LaunchedEffect(video.videoUrl) {
                player.volume = 0f
                player.setMediaSource(activity.createMediaSource(activity, video.videoUrl, activity.getString(R.string.app_name)))
                player.prepare()
                player.playWhenReady = fragment.sharedPreferences.getBoolean("is_autoplay_on", true)
            }
            AndroidView(
                factory = { context -> PlayerView(context).apply { this.player = player; useController = false } },
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
            )
            Text(
                stringResource(R.string.play_video),
                Modifier.fillMaxWidth()
                    .clickable {
                        player.pause()
                        activity.initFullScreenPlayer(video.toPlayerState(), player.currentPosition, true)
                    }
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .testTag("Browse.Video"),
            )
        }
        recipes.forEach { (recipeId, name) ->
            Text(
                name,
                Modifier.fillMaxWidth()
                    .clickable {
                        navigateToScreen(
                            fragment.requireActivity(),
                            RecipeDetailScreen(recipeId, referringSource = HomeReferringSource),
                        )
                    }
                    .padding(horizontal = 16.dp, vertical = 4.dp),
            )
        }
    }
}

/** The player state of a feed's video card, at full volume. */
private fun RealVideoCard.toPlayerState(): VideoPlayerState = VideoPlayerState(
    videoId = videoId.toString(),
    recipeId = recipeId,
    title = recipeName,
    recipeName = recipeName,
    videoThumbnailURl = thumbnailUrl,
    videoUrl = videoUrl.orEmpty(),
    recipeUrl = recipeUrl,
    byLine = byLine,
    averageRating = averageRating,
    ratingsCount = numRatings,
    cookTime = cookTime,
    totalTimeInMilis = videoDuration ?: 0L,
    systemVolume = 1f,
)
