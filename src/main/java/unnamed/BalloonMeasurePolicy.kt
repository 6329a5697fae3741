/*
 * Measures and places a balloon inside a subcomposing layout. When measureBalloon is set and no
 * layout info is recorded yet, it first subcomposes the content under width-limited constraints.
 * It copies the largest measured width and height into the balloon view's layout params, and into
 * the container's first child if there is one, then records them in balloonLayoutInfo. Every pass
 * then subcomposes the balloon content under the incoming constraints and sizes the layout to its
 * largest placeable.
 */
package unnamed

import android.view.ViewGroup
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.ComposeView

class BalloonMeasurePolicy(
    val params: com.skydoves.balloon.a.a_2,
    flags: Int,
    val measureBalloon: Boolean,
    val balloonView: ComposableSlot,
    val content: Function2<*, *, *>,
    val composeView: ComposeView,
    val balloonContent: ComposableLambdaImpl
) : (ContentSubcomposer, LayoutConstraints) -> Any {

    override fun invoke(scope: ContentSubcomposer, constraints: LayoutConstraints): Any {
        // Horizontal room left after padding, for example maxWidth 300 with e + d = 40 gives 260;
        // padding wider than the constraint gives a negative value, which is clamped to 0.
        val padding = params.e + params.d
        var width = constraints.maxWidth - padding
        if (width < 0) {
            width = 0
        }
        if (measureBalloon && balloonView.balloonLayoutInfo.value == null) {
            val maxWidth = constraints.maxWidth
            // Content may take any width from 0 up to the padded width, capped at maxWidth, and
            // any height up to maxHeight.
            val contentConstraints =
                constraintsOf(0, if (width > maxWidth) maxWidth else width, 0, constraints.maxHeight)
            val balloonMeasurePlaceables = scope.subcompose(
                "balloon_measurement",
                ComposableLambdaImpl(-1277112302, true, BalloonMeasureContent(content))
            ).map { measurable ->
                measurable.measure(contentConstraints)
            }

            if (balloonMeasurePlaceables.isNotEmpty()) {
                val balloonWidth = balloonMeasurePlaceables.maxOf { it.a_4 }
                val balloonHeight = balloonMeasurePlaceables.maxOf { it.c }

                // A zero width or height leaves balloonLayoutInfo null, so the next pass measures
                // again.
                if (balloonWidth > 0 && balloonHeight > 0) {
                    val binding = balloonView.balloon.d_3
                    require(balloonWidth > 0 || balloonWidth == Int.MIN_VALUE) {
                        "The width of the balloon must bigger than zero."
                    }
                    // Only the container's first child is resized to the measured size; an empty
                    // container is left alone.
                    if (binding.container.childCount != 0) {
                        val container = binding.container
                        val child = container.getChildAt(0)
                            ?: throw IndexOutOfBoundsException("Index: 0, Size: " + container.childCount)
                        val childParams = child.layoutParams
                            ?: throw TypeCastException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                        childParams.width = balloonWidth
                        childParams.height = balloonHeight
                        child.layoutParams = childParams
                    }
                    val layoutParams: ViewGroup.LayoutParams = balloonView.layoutParams
                        ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                    layoutParams.width = balloonWidth
                    layoutParams.height = balloonHeight
                    balloonView.layoutParams = layoutParams

                    balloonView.balloonLayoutInfo.value = BalloonLayoutInfo(balloonWidth, balloonHeight)
                }
            }
        }

        // This runs on every pass, under the caller's constraints rather than the padded ones.
        val balloonActualPlaceables = scope.subcompose(
            "balloon_content",
            ComposableLambdaImpl(333027739, true, BalloonContentLambda(1, balloonContent, composeView, balloonView))
        ).map { measurable ->
            measurable.measure(constraints)
        }
        // No placeables gives a size of 0 by 0.
        val balloonActualWidth = balloonActualPlaceables.maxOfOrNull { it.a_4 } ?: 0
        val balloonActualHeight = balloonActualPlaceables.maxOfOrNull { it.c } ?: 0

        return androidx.compose.ui.layout.l.q1(
            scope,
            balloonActualWidth,
            balloonActualHeight,
            PlaceablesPlacement(1, balloonActualPlaceables)
        )
    }
}
