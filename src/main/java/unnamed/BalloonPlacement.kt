/*
 * Groups an anchor view, optional sub-anchors, alignment, x/y offsets, placement type and size
 * used to position a balloon popup.
 */
package unnamed

import android.view.View
import com.skydoves.balloon.BalloonAlign
import com.skydoves.balloon.PlacementType

data class BalloonPlacement(
    val anchor: View,
    val subAnchors: List<View> = listOf(),
    val align: BalloonAlign,
    val xOff: Int = 0,
    val yOff: Int = 0,
    val type: PlacementType = PlacementType.ALIGNMENT,
    val width: Int = 0,
    val height: Int = 0,
)
