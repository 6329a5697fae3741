/*
 * Draws the bottom overlay of a reel video: a title block with an optional recipe button, then a
 * progress bar, all over a vertical gradient. The title, subtitle and recipe id come from the
 * video player state and decide what appears, while the reels event flow and the index pass
 * straight through to the progress bar. Tapping the title and pressing the button both call the
 * same onRecipeClicked callback. The composable keeps no state of its own apart from the
 * remembered interaction source for the title tap.
 */
package com.peltador.cooking.features.videos.ui.controls.reels

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSizes
import unnamed.EventFlow
import unnamed.R
import unnamed.ReelsState
import unnamed.VideoPlayerState

/**
 * The index is used only as the progress bar's current position. Nothing in this function reads
 * the reels flow.
 */
@Composable
fun VideoInReelBottomComponent(
    modifier: Modifier = Modifier,
    index: Int,
    buttonText: String,
    videoPlayerState: unnamed.VideoPlayerState,
    reelsState: unnamed.EventFlow<ReelsState>,
    textColor: Color = Color.h(),
    gradientTopColor: Color = Color.f(),
    gradientBottomColor: Color = Color.a(),
    onRecipeClicked: () -> Unit,
) {
    // The gradient blends from the top color at 0 to the bottom color at 0.8, and the last fifth
    // is solid bottom color. For example, on a 200 dp tall overlay the blend covers the top 160 dp
    // and the lowest 40 dp is flat.
    Column(
        modifier = modifier
            .background(
                brush = Brush.verticalGradient(
                    0f to gradientTopColor,
                    0.8f to gradientBottomColor
                ),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only this row gets the start and end content padding. The progress bar below
                // sits outside it and spans the full width.
                Row(
                    modifier = Modifier
                        .padding(
                            start = spacing().contentStart,
                            end = spacing().contentEnd
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.h()
                ) {
                    // weight(1f) gives the text column only the width the button leaves free. A
                    // long title therefore wraps and truncates instead of pushing the button out
                    // of the row.
                    Column(
                        modifier = Modifier
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Clickable title without a ripple indication
                        val modifier = Modifier.composed {
                            // Remembered inside composed, so each use of the modifier keeps one
                            // interaction source across recompositions instead of getting a new
                            // one each time.
                            val interaction = remember { MutableInteractionSource() }
                            clickable(
                                interactionSource = interaction,
                                indication = null,
                            ) {
                                onRecipeClicked()
                            }
                        }
                        // A long title is cut off after two lines using the given overflow mode.
                        Text(
                            text = videoPlayerState.title,
                            modifier = modifier,
                            style = TextStyle(
                                color = textColor,
                                fontSize = textSizes().titleFontSize,
                                fontWeight = FontWeight.k(),
                                fontFamily = FontFamily(Font(R.font.reel_text)),
                                lineHeight = textSizes().titleLineHeight,
                                letterSpacing = textSizes().titleLetterSpacing,
                            ),
                            overflow = TextOverflow.b(),
                            maxLines = 2
                        )
                        // The subtitle is optional. When it is null, neither text nor space is
                        // added under the title.
                        videoPlayerState.subtitle
                            ?.let {
                                Text(
                                    text = it,
                                    style = TextStyle(
                                        color = textColor,
                                        fontSize = textSizes().subtitleFontSize,
                                        fontWeight = FontWeight.i(),
                                        fontFamily = FontFamily(Font(R.font.reel_text)),
                                        lineHeight = textSizes().subtitleLineHeight,
                                        letterSpacing = textSizes().subtitleLetterSpacing,
                                    ),
                                )
                            }
                    }
                    // The recipe id only decides whether the button is shown, and its value is not
                    // read. The gap is added together with the button, so the row has no trailing
                    // space when no button appears.
                    videoPlayerState.recipeId?.let {
                        Spacer(modifier = Modifier.width(spacing().buttonGap))
                        // Shares onRecipeClicked with the title, so both entry points lead to the
                        // same action.
                        VideoInReelBottomButton(
                            buttonText = buttonText,
                            onClick = onRecipeClicked
                        )
                    }
                }
            }
            // Fixed gap between the text row and the progress bar, taken from the shared spacing
            // values.
            Spacer(modifier = Modifier.height(height = spacing().progressTop))
            // The progress bar receives the reels flow as is, with the index marking which reel is
            // current.
            ReelsProgressBar(
                modifier = Modifier.fillMaxWidth(),
                reelsState = reelsState,
                currentIndex = index,
            )
            // Bottom gap so the progress bar does not touch the lower edge of the overlay.
            Spacer(modifier = Modifier.height(height = spacing().progressBottom))
        }
    }
}
