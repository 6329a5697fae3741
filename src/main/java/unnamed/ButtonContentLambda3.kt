/*
 * Composable body of a clickable surface button. When the check on its changed flags passes, it
 * extends the modifier with NoOpModifierElement, wraps it in a surface with a color and a
 * density-converted value, and adds a ripple and a click handler. It then emits one layout node
 * with a top-start box measure policy and runs the content lambda inside it. The constructor
 * captures every value the body reads, so each invoke uses the same inputs. When the check fails,
 * only C is called on the composer.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt

class ButtonContentLambda3(
    val borderWidth: Float,
    val cornerRadius: Float,
    val containerColor: Long,
    val colors: SurfaceBorder,
    val border: InteractionState,
    val shape: SurfaceShape,
    val content: ComposableLambdaImpl,
    val modifier: androidx.compose.ui.Modifier,
    val onClick: () -> Unit,
    val enabled: Boolean,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(any: Any?, any2: Any?) {
        (any as Composer).also {
            // The changed value arrives boxed. The check gets its low bit and whether its low two
            // bits differ from 2, so 6 gives 0 and false, and 3 gives 1 and true.
            val intValue = (any2 as Number).toInt()
            if (it.o(intValue and 1, intValue and 3 != 2)) {
                val minimumSize = NoOpModifierElement
                val sized = modifier.t(minimumSize)
                val color = SurfaceUtils.surfaceColor(containerColor, borderWidth, it)
                val density = it.K(CompositionLocalsKt.h)
                val elevation = cornerRadius
                // cornerRadius is converted with the current density and handed to surface as its
                // last argument, named elevationPx here.
                val elevationPx = (density as Density3).toPx(elevation)
                val surface = SurfaceUtils.surface(sized, shape, color, colors, elevationPx)
                val ripple = Ripples.ripple(0.0f, 7, 0L, false)
                val click = onClick
                // clickable receives the surface modifier, the InteractionState held in border,
                // the ripple, enabled and onClick, and its result goes through
                // UiExtensions.decorate before the composer materializes it.
                val clickable = UiExtensions.decorate(ClickableModifiers.clickable(surface, border, ripple, enabled, null, click, 24))
                val measurePolicy = BoxPolicies.measurePolicy(AlignmentStrategy.topStart, true)
                val compositeKeyHash = it.E()
                val localMap = it.m()
                val materialized = ComposedModifierKt.d(it, clickable)
                val factory = ComposeUiNode.Companion.b
                // A node is emitted only when j() is non-null; otherwise throwInvalidApplier is
                // called.
                if ((it.j() == null).not()) {
                    it.z()
                    // f() selects between B with the node factory and n, and it is tested again
                    // below to decide whether the composite key hash is written.
                    if (it.f()) {
                        it.B(factory)
                    } else {
                        it.n()
                    }
                    ComposeSemanticsHelpers.set(it, measurePolicy, ComposeUiNode.Companion.f)
                    ComposeSemanticsHelpers.set(it, localMap, ComposeUiNode.Companion.e)
                    val setHash = ComposeUiNode.Companion.g
                    // The hash is written when f() is true or when v() differs from
                    // compositeKeyHash.
                    if (it.f() || it.v() != compositeKeyHash) {
                        CompositionHelpers.updateCompositeKeyHash(compositeKeyHash, it, compositeKeyHash, setHash)
                    }
                    ComposeSemanticsHelpers.set(it, materialized, ComposeUiNode.Companion.d)
                    val integer = 0
                    // content runs with changed flags 0, only after the measure policy, locals,
                    // key hash and modifier have been set, and before q().
                    content.invoke(it, integer)
                    it.q()
                } else {
                    ComposeUtils.throwInvalidApplier()
                }
            } else {
                it.C()
            }
        }
    }
}
