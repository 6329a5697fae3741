/*
 * Measures a top app bar from three children tagged "navigationIcon", "actionIcons" and "title",
 * looked up through of(). The two icon groups are measured first, so the title can get the width
 * they leave over. The height comes from the larger of the title's c and the g0 value of
 * horizontalPaddingDp, shifted by titleOffsetProvider. Placement is left to TopAppBarPlacement,
 * which receives the placeables, the constraints and these computed values. The max intrinsic
 * methods use the same g0 floor.
 */
package unnamed

import androidx.compose.foundation.layout.a
import androidx.compose.ui.layout.AlignmentLineKt
import kotlin.math.roundToInt
import androidx.compose.ui.layout.MeasureResult

class TopAppBarMeasurePolicy(
    val titleOffsetProvider: FloatProvider,
    val horizontalArrangement: a.l,
    val verticalAlignment: AlignmentStrategy.HorizontalAlignment,
    val maxLines: Int,
    val horizontalPaddingDp: Float,
) : MeasurePolicy {

    override fun sumIntrinsicWidth(
        scope: LayoutDirectionScope,
        list: List<LayoutSpec>,
        extent: Int,
    ): Int = list.sumOf { it.measureHeight(extent) }

    override fun measure(
        measureScope: androidx.compose.ui.layout.l,
        measurables: List<MeasurableLayout>,
        constraints: Long,
    ): MeasureResult {
        // first throws NoSuchElementException when no measurable carries the tag, so all three
        // children must be present.
        val navigationIconPlaceable = measurables.first { it.of() == "navigationIcon" }
            .measure(ConstraintsHelper.copy(constraints, 0, 0, 0, 0, 14))
        val actionIconsPlaceable = measurables.first { it.of() == "actionIcons" }
            .measure(ConstraintsHelper.copy(constraints, 0, 0, 0, 0, 14))

        // An unbounded width stays Int.MAX_VALUE; otherwise both icons' a_4 widths are subtracted
        // and clamped, e.g. 360 - 48 - 96 = 216, while icons that total 400 give 0.
        val maxTitleWidth = if (ConstraintsHelper.maxWidth(constraints) == Int.MAX_VALUE) {
            ConstraintsHelper.maxWidth(constraints)
        } else {
            (
                    ConstraintsHelper.maxWidth(constraints) - navigationIconPlaceable.a_4 -
                            actionIconsPlaceable.a_4
                    ).coerceAtLeast(0)
        }

        val titlePlaceable = measurables.first { it.of() == "title" }.measure(
            ConstraintsHelper.copy(constraints, 0, maxTitleWidth, 0, 0, 12),
        )

        // Int.MIN_VALUE from M is taken as no baseline and becomes 0.
        val titleBaseline = if (titlePlaceable.M(AlignmentLineKt.b) != Int.MIN_VALUE) {
            titlePlaceable.M(AlignmentLineKt.b)
        } else {
            0
        }

        val titleVerticalOffset = titleOffsetProvider.invoke()

        // A NaN offset becomes 0; otherwise it is rounded, e.g. -12.6 gives -13.
        val titleVerticalOffsetInt = if (titleVerticalOffset.isNaN()) {
            0
        } else {
            titleVerticalOffset.roundToInt()
        }

        val centeredTitleMinHeight = maxOf(
            measureScope.g0(horizontalPaddingDp),
            titlePlaceable.c,
        )

        // An unbounded height ignores the offset; otherwise the offset is added and a negative sum
        // becomes 0, e.g. -20 + 64 = 44, but -70 + 64 gives 0.
        val layoutHeight = if (ConstraintsHelper.maxHeight(constraints) == Int.MAX_VALUE) {
            centeredTitleMinHeight
        } else {
            (titleVerticalOffsetInt + centeredTitleMinHeight)
                .takeIf { it >= 0 }
                ?: 0
        }

        // The layout is as wide as the constraints' max width; layoutHeight goes in as
        // navigationIconHorizontalOffset and centeredTitleMinHeight as titleVerticalPosition.
        return measureScope.q1(
            ConstraintsHelper.maxWidth(constraints),
            layoutHeight,
            TopAppBarPlacement(
                navigationIconPlaceable = navigationIconPlaceable,
                navigationIconHorizontalOffset = layoutHeight,
                titlePlaceable = titlePlaceable,
                actionIconsPlaceable = actionIconsPlaceable,
                constraints = constraints,
                layoutScope = measureScope,
                policy = this,
                titleBaseline = titleBaseline,
                titleVerticalPosition = centeredTitleMinHeight,
            ),
        )
    }

    override fun sumIntrinsicHeight(
        scope: LayoutDirectionScope,
        list: List<LayoutSpec>,
        extent: Int,
    ): Int = list.sumOf { it.measureWidth(extent) }

    /**
     * An empty list makes maxOfOrNull return null, which becomes 0, so the g0 value sets the
     * result.
     */
    override fun maxIntrinsicHeight(
        scope: LayoutDirectionScope,
        list: List<LayoutSpec>,
        extent: Int,
    ): Int = maxOf(
        scope.g0(horizontalPaddingDp),
        list.maxOfOrNull { it.getOffset(extent) } ?: 0,
    )

    override fun maxIntrinsicWidth(
        scope: LayoutDirectionScope,
        list: List<LayoutSpec>,
        extent: Int,
    ): Int = maxOf(
        scope.g0(horizontalPaddingDp),
        list.maxOfOrNull { it.getSize(extent) } ?: 0,
    )
}
