/*
 * Draws one home-screen section for a featured-video collection: the section name and description,
 * then a rounded video player with a gradient overlay and a link to the collection, then a compact
 * carousel of that collection. The player's state comes from a StateFlow, and player actions go
 * back out through the submit callback, so the caller owns the player's logic. The ExoPlayer
 * instance and effect are passed straight to VideoPlayer. Visibility of the player box, ranking,
 * ordering, ad state and event sending are handed over by the caller and passed on without change.
 */
package com.peltador.cooking.features.home.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import com.peltador.cooking.coreui.analytics.trackVisibility
import com.peltador.cooking.coreui.components.OutlinedBorderButton
import com.peltador.cooking.coreui.extensions.clickableWithoutRipple
import com.peltador.cooking.coreui.helpers.CarouselTypeAppearance
import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSize
import com.peltador.cooking.features.home.screen.CollectionCarousel
import com.peltador.cooking.features.videos.ui.player.VideoPlayer
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerAction
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerEffect
import com.peltador.cooking.domain.DomainModule
import kotlinx.coroutines.flow.StateFlow
import unnamed.AdState
import unnamed.EventSender
import unnamed.FontResources
import unnamed.StringResources
import unnamed.VideoPlayerState
import unnamed.appColors
import unnamed.appTypography

/**
 * Both header taps and the carousel report through caller callbacks; rank and incrementOrder stay
 * lambdas so CollectionCarousel calls them itself.
 */
@Composable
fun CollectionFeaturedVideo(
    modifier: Modifier = Modifier,
    model: DomainModule.FeaturedVideoCollection,
    exoPlayer: ExoPlayer,
    videoPlayerState: StateFlow<VideoPlayerState>,
    videoPlayerEffect: VideoPlayerEffect,
    submitVideoCollectionFeaturedPlayerAction: (VideoPlayerAction) -> Unit,
    rank: () -> Int,
    carouselTotal: Int,
    adState: AdState,
    incrementOrder: () -> Int,
    displayOrder: Int,
    eventSender: EventSender,
    doOnVisible: (Boolean) -> Unit,
    navigateToRecipe: (Long) -> Unit,
    onSeeCollectionClicked: (String) -> Unit
) {
    // Collecting inside composition starts from the flow's current value and recomposes the
    // readers of valVideoPlayerState on every new emission.
    val valVideoPlayerState by videoPlayerState.collectAsState()

    Column(modifier = modifier) {
        // The title colour is fixed black, while the description below takes its colour from the
        // app theme.
        Text(
            text = model.name,
            modifier = Modifier.padding(horizontal = spacing().horizontalPadding),
            style = TextStyle(
                color = Color.Black,
                fontSize = textSize().title,
                fontWeight = FontWeight.g,
                fontFamily = FontFamily(Font(FontResources.titleFont)),
                lineHeight = textSize().titleLineHeight
            )
        )
        // There is no bottom padding here; the gap before the player comes from the Box's top
        // itemSpacing.
        Text(
            text = model.description,
            modifier = Modifier.padding(
                start = spacing().horizontalPadding,
                top = spacing().textSpacing,
                end = spacing().horizontalPadding
            ),
            style = TextStyle(
                color = MaterialTheme.appColors.textSecondary,
                fontSize = textSize().body,
                fontWeight = FontWeight.h,
                fontFamily = FontFamily(Font(FontResources.bodyFont)),
                lineHeight = textSize().bodyLineHeight
            )
        )

        // Padding comes before clip, so the rounded corners cut the padded inner area and not the
        // outer margin. The visibility callback passes the Boolean to doOnVisible unchanged.
        Box(
            modifier = Modifier
                .padding(
                    start = spacing().horizontalPadding,
                    top = spacing().itemSpacing,
                    end = spacing().horizontalPadding
                )
                .clip(RoundedCornerShape(spacing().cornerRadius))
                .trackVisibility(0) { isVisible ->
                    doOnVisible(isVisible)
                }
        ) {

            // An aspect ratio of 0.67 is width over height, so the player is taller than wide; a
            // 300dp width gives about 448dp of height. Box draws its children in order, so the
            // overlay and row below paint on top of the video.
            VideoPlayer(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.67f),
                state = valVideoPlayerState,
                exoPlayer = exoPlayer,
                effect = videoPlayerEffect,
                submitAction = submitVideoCollectionFeaturedPlayerAction
            )

            // Gradient overlay behind the collection title and button
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(sizes().overlayHeight)
                    .align(Alignment.BottomCenter)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(Color.Transparent, MaterialTheme.appColors.overlay, Color.Black)
                        )
                    )
            )

            // Aligned to the bottom of the Box like the gradient, so the title and button sit over
            // its darkest part.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(spacing().horizontalPadding),
                horizontalArrangement = Arrangement.spacedBy(spacing().itemSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title all the width the button leaves free, so a long title
                // shrinks instead of pushing the button out. The title is a tap target too, with
                // the same action as the button.
                Text(modifier = Modifier
                    .weight(1f)
                    .clickableWithoutRipple {
                        // A null collection id makes the tap do nothing, and no other action takes
                        // its place.
                        model.collection.id?.let { id ->
                            onSeeCollectionClicked(id)
                        }
                    },
                    text = model.collection.title,
                    style = MaterialTheme.appTypography.subtitle.copy(
                        color = MaterialTheme.appColors.textOnOverlay
                    )
                )
                // Has the same null-id rule as the title tap, so both targets always lead to the
                // same collection.
                OutlinedBorderButton(text = stringResource(StringResources.seeCollection)) {
                    model.collection.id?.let { id ->
                        onSeeCollectionClicked(id)
                    }
                }
            }
        }

        // Zero horizontal padding here, unlike the header and player above. Auto-scroll is off.
        // The impression lambda discards all three of its arguments, so no tab impression leaves
        // this section.
        CollectionCarousel(
            carouselStyle = CarouselTypeAppearance.Compact,
            horizontalPadding = 0.dp,
            isAutoScrolling = false,
            totalCards = carouselTotal,
            sectionIndex = rank,
            incrementOrder = incrementOrder,
            modelCollection = model.collection,
            onTabItemImpression = { _, _, _ ->
            },
            navigateToRecipe = navigateToRecipe,
            adState = adState,
            displayOrder = displayOrder,
            eventSender = eventSender
        )
    }
}
