/*
 * Shows a featured recipe as a card. The video fills the card, a gradient darkens its bottom edge,
 * and a row on top of that holds the recipe name, its description and a "see recipe" button. The
 * player state is read from the caller's StateFlow and passed on to VideoPlayer, together with the
 * caller's ExoPlayer, the effect and the action callback. Tapping the title and tapping the button
 * both call onSeeRecipeClicked with the recipe's id.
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.media3.exoplayer.ExoPlayer

import com.peltador.cooking.coreui.components.OutlinedBorderButton
import com.peltador.cooking.coreui.extensions.clickableWithoutRipple
import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.features.videos.ui.player.VideoPlayer
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerAction
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerEffect
import com.peltador.cooking.domain.DomainModule.FeaturedRecipe

import kotlinx.coroutines.flow.StateFlow

import unnamed.R
import unnamed.VideoPlayerState
import unnamed.extendedColors
import unnamed.extendedTypography

@Composable
fun RecipeFeaturedVideo(
  modifier: Modifier = Modifier,
  model: FeaturedRecipe,
  exoPlayer: ExoPlayer,
  videoPlayerState: StateFlow<VideoPlayerState>,
  videoPlayerEffect: VideoPlayerEffect,
  submitVideoRecipeFeaturedPlayerAction: (VideoPlayerAction) -> Unit,
  onSeeRecipeClicked: (Long) -> Unit
) {
  // Recomposes whenever the flow emits a new value, starting from the flow's current value, so
  // VideoPlayer always gets the latest state.
  val playerState by videoPlayerState.collectAsState()

  // The clip on the outer Box rounds the corners of every child: the video, the gradient and the
  // text row. Children are drawn in order, so each later child sits on top of the earlier ones.
  Box(
    modifier = modifier.clip(RoundedCornerShape(spacing().cornerRadius))
  ) {
    // With aspectRatio 0.67f the height is the width divided by 0.67. For example, a width of
    // 300dp gives a height of about 448dp. The Box takes its height from its tallest child, so the
    // bottom-aligned layers line up with this height.
    VideoPlayer(
      playerState = playerState,
      exoPlayer = exoPlayer,
      modifier =
        Modifier
          .fillMaxWidth()
          .aspectRatio(0.67f),
      videoPlayerEffect = videoPlayerEffect,
      submitVideoPlayerAction = submitVideoRecipeFeaturedPlayerAction
    )
    // Gradient behind the bottom row keeps the text readable over the video
    Box(
      modifier =
        Modifier
          .fillMaxWidth()
          .height(sizes().overlayHeight)
          .align(Alignment.BottomCenter)
          .background(
            Brush.verticalGradient(
              colors = listOf(Color.Transparent, MaterialTheme.extendedColors.overlay, Color.Black)
            )
          )
    )
    // Declared after the gradient so that the text and button draw over it.
    Row(
      modifier =
        Modifier
          .fillMaxWidth()
          .align(Alignment.BottomCenter)
          .padding(spacing().contentPadding),
      horizontalArrangement = Arrangement.spacedBy(space = spacing().itemSpacing),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // weight(1f) gives the Column only the width left after the button is measured. Long names
      // and descriptions therefore wrap instead of pushing the button out.
      Column(
        modifier = Modifier.weight(1f)
      ) {
        Text(
          modifier =
            Modifier.clickableWithoutRipple {
              // Does the same as the button's onClick, so either tap opens the same recipe.
              onSeeRecipeClicked(model.id)
            },
          text = model.name,
          style = MaterialTheme.extendedTypography.title.copy(color = MaterialTheme.extendedColors.onOverlay)
        )

        Text(
          modifier = Modifier.padding(top = spacing().textSpacing),
          text = model.description,
          style = MaterialTheme.extendedTypography.subtitle.copy(color = MaterialTheme.extendedColors.onOverlay)
        )
      }

      // Not weighted, so the button keeps its own width at the end of the row.
      OutlinedBorderButton(
        text = stringResource(R.string.see_recipe),
        onClick = {
          onSeeRecipeClicked(model.id)
        }
      )
    }
  }
}
