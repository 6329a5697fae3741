/*
 * Bundles several unrelated one-argument callbacks in one class: kind picks the case and target
 * holds the object that case acts on. Casts happen only inside invoke, so a wrong target or
 * argument type for a kind fails when the callback runs, not when it is built.
 */
package unnamed

import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.android.statsig.integration.ObservableStatsigParamDelegate
import com.peltador.android.statsig.integration.ObserveStrategy
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment

class CallbackDispatcher(
    val kind: Int,
    val target: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Appends each received string to the collector's values list.
            0 -> {
                val this_ = target as StringCollector
                this_.values.add(p1 as String)
                Unit
            }

            // The draw scope in p1 is only cast, never read; every call just invalidates the
            // node's drawing.
            1 -> {
                val this_ = target as DrawCallbackNode
                p1 as androidx.compose.ui.graphics.drawscope.a
                this_.invalidateDraw()
                Unit
            }

            // Returns whatever observeStrategy returns for this delegate and strategy, not Unit.
            2 -> {
                ObservableStatsigParamDelegate.observeStrategy(
                    target as ObservableStatsigParamDelegate,
                    p1 as ObserveStrategy,
                )
            }

            // Tracking always runs first; the mark-as-cooked navigation happens only when p1 is
            // false, and the recipe id event is sent in both cases.
            3 -> {
                val this_ = target as RecipeDetailFragment
                val recipeSaved = p1 as Boolean
                this_.recipeTracker().track(this_.recipeArgs().recipeId)
                if (!recipeSaved) {
                    this_.navigator().navigate(
                        this_,
                        NavigationEvents.MarkAsCookedEvent(this_.recipeArgs().recipeId),
                    )
                }
                this_.recipeViewModel().onEvent(
                    com.peltador.cooking.recipeDetail.RecipeDetailEvent.RecipeIdChanged(this_.recipeArgs().recipeId),
                )
                Unit
            }

            4 -> {
                val this_ = target as Disposable2
                val p = p1 as PointerChange
                this_.dispatch(PointerChanges.positionDelta(p, false))
                p.consume()
                Unit
            }

            // Draws one line in the color held by target, inset by half the stroke at each end.
            // For lineLength 34 and strokeWidth 14, halfStroke is 7 and the line runs from x 7 to
            // x 27.
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as StateHolder3<Color2>
                val this_ = p1 as androidx.compose.ui.graphics.drawscope.a
                val color = state.value.packedValue
                val lineLength = this_.t1(34f)
                val strokeWidth = this_.t1(14f)
                val halfStroke = strokeWidth / 2f
                // Sizes and offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits.
                val startY = Float.fromBits((this_.G1() and 0xffffffffL).toInt())
                val start = (halfStroke.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
                // Both ends take their y from the low half of G1(), so the line is horizontal.
                val endY = Float.fromBits((this_.G1() and 0xffffffffL).toInt())
                androidx.compose.ui.graphics.drawscope.a.S(
                    this_,
                    color,
                    start,
                    ((lineLength - halfStroke).toRawBits().toLong() shl 32) or
                        (endY.toRawBits().toLong() and 0xffffffffL),
                    strokeWidth,
                    0x1E0,
                )
                Unit
            }

            else -> {
                // Any kind other than 0 to 5 lands here and returns formatHours's result for p1,
                // using the target's singular and plural hour formats.
                val this_ = target as TimeStampUtil
                TimeStampUtil.formatHours(p1 as Long, this_.hourA11yFormat, this_.hourA11yFormatPlural)
            }
        }
}
