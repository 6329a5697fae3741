/*
 * Paints a diagonal gradient that sweeps across a composable while the card state is Loading, and
 * returns the modifier unchanged otherwise. The size measured on layout sets both the sweep range
 * and the gradient's width, so the effect adapts to whatever it decorates.
 */
package com.peltador.cooking.coreui.extensions

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.toSize
import com.peltador.cooking.restmodels.domain.LoadingRecipeCardState

/**
 * Adds a loading shimmer to a composable.
 *
 * @param animationDuration - the speed of the loading animation
 */
fun Modifier.shim(
    loadingRecipeCardState: LoadingRecipeCardState,
    animationDuration: Int = 1000,
    initialGradientColor: Color = Color(0xFFF2F3EF),
    midGradientColor: Color = Color.d(),
    finalGradientColor: Color = Color(0xFFF2F3EF),
): Modifier =
    composed {
        if (loadingRecipeCardState == LoadingRecipeCardState.Loading) {
            // Stays Size.Zero until the first layout pass reports real bounds, so the first frames
            // sweep from 0 to 0.
            var size by remember { mutableStateOf(Size.Zero) }
            val transition = rememberInfiniteTransition()

            // Runs from minus twice to plus twice the width, restarting every animationDuration
            // ms; for width 100 it goes from -200 to 200.
            val startOffSetX by transition.animateFloat(
                initialValue = -2 * size.width.toFloat(),
                targetValue = 2 * size.width.toFloat(),
                animationSpec = infiniteRepeatable(animationSpec = tween(animationDuration))
            )
            // The band spans one width across and the full height down, so at offset -200 with
            // width 100 it covers x from -200 to -100, outside the bounds.
            val brush = Brush.linearGradient(
                colors = listOf(
                    initialGradientColor,
                    midGradientColor,
                    finalGradientColor
                ),
                start = Offset(startOffSetX, 0f),
                end = Offset(startOffSetX + size.width, size.height)
            )
            // Storing the measured size here recomposes the shimmer with the real bounds.
            background(brush)
                .onGloballyPositioned { coordinates -> size = coordinates.size.toSize() }
        } else {
            this
        }
    }
