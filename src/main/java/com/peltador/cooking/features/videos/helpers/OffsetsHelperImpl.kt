/*
 * Computes where a player's X and Y offsets should snap to and animates them there. Each
 * closest-offset method compares the current offset with half of the scaled bounds and picks one
 * of two fixed targets. handleOffsets then moves both Animatables to the chosen targets at the
 * same time.
 */
package com.peltador.cooking.features.videos.helpers

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import unnamed.AnimationVectorType
import unnamed.CoroutineContextHolder
import unnamed.OffsetsCalculator
import unnamed.VideoPlayerState
import unnamed.startCoroutineDefaults

class OffsetsHelperImpl : OffsetsCalculator {
    override fun scaleOffset(value: Float, scale: Float, offset: Float): Float {
        // Subtracts the offset before scaling. For example, value 100, offset 20 and scale 2 give
        // (100 - 20) * 2 = 160.
        return (value - offset) * scale
    }

    override fun computeClosestOffsetX(
        currentOffsetX: Float, boundsWidth: Float, scale: Float, state: VideoPlayerState
    ): Float {
        // The offset is shifted by 196 before it is compared with the scaled midpoint. For
        // example, width 400 at scale 2 gives a midpoint of 400, so offset 150 (346 < 400) returns
        // 32, and offset 250 (446) returns pipEndOffset.
        return if (currentOffsetX + 196f < (boundsWidth * scale) / 2f) {
            16f * scale
        } else {
            state.pipEndOffset
        }
    }

    override fun computeClosestOffsetY(
        currentOffsetY: Float, boundsHeight: Float, scale: Float, state: VideoPlayerState
    ): Float {
        // Unlike X, the raw offset is compared with no added constant. With height 800 at scale 1,
        // offset 399 returns 72 and offset 400 returns pipBottomOffset.
        return if (currentOffsetY < (boundsHeight * scale) / 2f) {
            72f * scale
        } else {
            state.pipBottomOffset
        }
    }

    override fun computeOffsetForWidth(
        sizeWidth: Float,
        currentScale: Float,
        shouldscale: Boolean
    ): Float {
        // shouldscale chooses which constant is subtracted. For example, width 500, scale 1.5 and
        // shouldscale true give (500 - 131) * 1.5 = 553.5.
        return (sizeWidth - (if (shouldscale) 131f else 196f)) * currentScale
    }

    override fun handleOffsets(
        scope: CoroutineContextHolder,
        closestOffsetX: Float,
        closestOffsetY: Float,
        offsetX: Animatable<Float, AnimationVectorType>,
        offsetY: Animatable<Float, AnimationVectorType>
    ) {
        // Two separate coroutines let X and Y animate concurrently over the same 500 ms, and
        // neither one waits for the other.
        scope.startCoroutineDefaults {
            offsetX.animateTo(
                closestOffsetX, animationSpec = tween(durationMillis = 500)
            )
        }
        scope.startCoroutineDefaults {
            offsetY.animateTo(
                closestOffsetY, animationSpec = tween(durationMillis = 500)
            )
        }
    }
}
