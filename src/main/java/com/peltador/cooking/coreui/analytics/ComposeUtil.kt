package com.peltador.cooking.coreui.analytics

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import unnamed.Hq0
import unnamed.M10
import unnamed.t70
import unnamed.u70

fun Modifier.doOnVisible(fn: () -> Unit): Modifier = composed {
    var wasVisible by remember { mutableStateOf(false) }
    // wasVisible is remembered across recompositions, so fn runs only on a change to visible; layouts while
    // still visible don't repeat it, and going hidden re-arms it.
    onGloballyPositioned { coordinates ->
        val isNowVisible = isAreaVisible(coordinates, 0.5f)
        if (wasVisible != isNowVisible) {
            wasVisible = isNowVisible
            if (isNowVisible) {
                fn()
            }
        }
    }
}

// True when the visible bounds are not empty and cover more than [percentage] of the node's area.
fun isAreaVisible(coordinates: t70, percentage: Float): Boolean {
    val layout = u70.b(coordinates)
    val isInvisible = layout.p()
    val visibleArea = layout.n() * layout.h()
    // With values 100 and 200 and percentage 0.5 the bar is 10000, which visibleArea must strictly
    // exceed.
    val minimumThreshold = M10.g(coordinates.a()) * M10.f(coordinates.a()) * percentage
    return !isInvisible && visibleArea > minimumThreshold
}

// Reports whether more than [threshold] percent of the node's height lies within its parent's bounds.
fun Modifier.trackVisibility(
    threshold: Int,
    onVisibilityChange: (isVisible: Boolean) -> Unit,
): Modifier {
    return this.onGloballyPositioned { layoutCoordinates ->
        val viewportHeight: Int = M10.f(layoutCoordinates.a())
        // Integer maths truncates: threshold 25 with height 50 gives 12.
        val visibilityThreshold = threshold * viewportHeight / 100
        val offsetY: Float = Hq0.p(u70.e(layoutCoordinates))
        val scrollBottom = viewportHeight + offsetY
        // No parent, or a null from u70.b, means no callback; otherwise it runs on every
        // positioning, not only on change.
        layoutCoordinates.X()?.let { parent ->
            u70.b(parent)?.let { coordinates ->
                val minVisibleOffset = coordinates.l()
                val maxVisibleOffset = coordinates.e() - offsetY
                val shouldTrackEvent = maxVisibleOffset > visibilityThreshold &&
                    minVisibleOffset < scrollBottom - visibilityThreshold
                if (shouldTrackEvent) {
                    onVisibilityChange(true)
                } else {
                    onVisibilityChange(false)
                }
            }
        }
    }
}
