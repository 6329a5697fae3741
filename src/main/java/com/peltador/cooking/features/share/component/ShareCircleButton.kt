/*
 * Draws a share target as a tappable circular icon with a label of up to two lines below it,
 * styled by ShareBottomSheetType. The circle stacks clipping, an outline border, button semantics
 * and a click handler, then adds a background chosen by shareIconBackgroundModifier. Inside it,
 * isLoading picks either a spinner or the icon. Taps go through ShareCircleButtonClickAction,
 * which launches the suspend onClick in this composition's coroutine scope.
 */
package com.peltador.cooking.features.share.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.peltador.cooking.coreui.extensions.clickableWithoutRipple
import com.peltador.cooking.features.share.data.ShareBottomSheetType


@Composable
fun ShareCircleButton(
  label: String,
  iconRes: Int,
  modifier: Modifier = Modifier,
  type: ShareBottomSheetType,
  textStyle: TextStyle = MaterialTheme.typography.labelSmall,
  labelColor: Color = MaterialTheme.colorScheme.onSurface,
  contentDescription: String? = null,
  iconTint: Color = MaterialTheme.colorScheme.onSurface,
  isLoading: Boolean = false,
  onClick: suspend () -> Unit
) {
  // Kept across recompositions; work launched from it is cancelled once this button leaves
  // composition.
  val scope = rememberCoroutineScope()
  Column(
    modifier = modifier.testTag("Share.CircleButton").width(dimensions().shareButtonWidth),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The clip comes first so that the content is cut to the circle, including the Facebook
    // Stories icon, which fills the whole circle.
    Box(
      Modifier
        .size(sizes().circleSize)
        .clip(CircleShape)
        .border(dimensions().borderWidth, MaterialTheme.colorScheme.outline, CircleShape)
        .semantics(mergeDescendants = true) { applyButtonSemantics(this) }
        .clickableWithoutRipple(ShareCircleButtonClickAction(scope, onClick))
        .then(shareIconBackgroundModifier(type)),
      contentAlignment = Alignment.Center
    ) {
      // While loading, the spinner replaces the icon, but the click handler stays attached, so
      // taps still launch onClick.
      if (isLoading) {
        CircularProgressIndicator(
          modifier = Modifier.size(dimensions().loadingIndicatorSize),
          color = MaterialTheme.colorScheme.primary
        )
      } else {
        val painter = painterResource(iconRes)
        // Color.Unspecified makes Icon apply no tint, so the Facebook Stories painter keeps its
        // own colors. Instagram Stories draws white over its gradient.
        val tint = when (type) {
          ShareBottomSheetType.INSTAGRAM_STORIES -> Color.White
          ShareBottomSheetType.FACEBOOK_STORIES -> Color.Unspecified
          else -> iconTint
        }
        // The Facebook Stories icon fills the circle and serves as its background.
        val iconSize = if (type == ShareBottomSheetType.FACEBOOK_STORIES) {
          sizes().circleSize
        } else {
          dimensions().iconSize
        }
        Icon(
          painter = painter,
          contentDescription = contentDescription,
          modifier = Modifier.size(iconSize),
          tint = tint
        )
      }
    }
    Spacer(Modifier.size(dimensions().labelSpacing))
    // The column width bounds each line, and text past two lines ends in an ellipsis.
    Text(
      text = label,
      color = labelColor,
      textAlign = TextAlign.Center,
      overflow = TextOverflow.Ellipsis,
      maxLines = 2,
      style = textStyle
    )
  }
}

/**
 * Combined with mergeDescendants, the circle reads as one button node that carries the icon's
 * contentDescription.
 */
private fun applyButtonSemantics(semantics: SemanticsPropertyReceiver) {
  semantics.role = Role.Button
}

/**
 * Composable because the default fill reads MaterialTheme colors. For Instagram Stories, the
 * infinite offsets resolve to the drawn size, so the gradient runs from the top-right corner to
 * the bottom-left.
 */
@Composable
private fun shareIconBackgroundModifier(type: ShareBottomSheetType): Modifier =
  when (type) {
    // Diagonal gradient behind the Instagram Stories icon.
    ShareBottomSheetType.INSTAGRAM_STORIES -> Modifier.background(
      brush = Brush.linearGradient(
        colorStops = *arrayOf(
          0f to Color(4282408422),
          0.2f to Color(4284174808),
          0.4f to Color(4286790324),
          0.6f to Color(4292684411),
          0.8f to Color(4294407991),
          1f to Color(4294750021)
        ),
        start = Offset(Float.POSITIVE_INFINITY, 0f),
        end = Offset(0f, Float.POSITIVE_INFINITY)
      ),
      shape = CircleShape
    )

    // No fill, because the full-size icon covers the circle.
    ShareBottomSheetType.FACEBOOK_STORIES -> Modifier
    else -> Modifier.background(MaterialTheme.colorScheme.surfaceVariant, CircleShape)
  }
