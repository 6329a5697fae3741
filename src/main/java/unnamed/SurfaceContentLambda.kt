/*
 * Acts as a two-argument composable function for a surface. The first argument is the composer and
 * the second is an integer of change flags. From those flags it either builds the modifier chain
 * and sets up the layout node, or takes the skip branch. In the build branch, the modifier chain
 * is finished before the node is touched. The node's properties are all set before the content
 * runs.
 */
package unnamed

import androidx.compose.runtime.GapComposer

/**
 * Composed clickable surface.
 *
 * Applies the minimum touch size, the surface background, border and shadow,
 * a ripple click handler and child semantics, then lays the content out in a box.
 */
class SurfaceContentLambda(
    val tonalElevation: Float,
    val shadowElevation: Float,
    val color: Long,
    val border: BorderSpec?,
    val modifier: UiModifier,
    val interactionSource: InteractionTracker,
    val shape: ShapeSpec,
    val content: androidx.compose.runtime.internal.a,
    val onClick: () -> Unit,
    val enabled: Boolean
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val context = p1 as ComposeContext
        val changed = (p2 as Number).toInt()
        // Low two bits equal to 2 make this false: changed = 6 gives false, changed = 1 gives
        // true.
        val parametersChanged = (changed and 3) != 2
        // Keeps only bit 0, so changed = 3 gives 1 and changed = 2 gives 0.
        val forceFlag = changed and 1
        val composer = context as GapComposer
        // Both flags feed this check, and when it fails the else branch runs instead of building
        // the surface.
        if (composer.R(forceFlag, parametersChanged)) {
            val minimumSizeLocal = androidx.compose.material3.f.a_2
            // The caller's modifier comes first, and every later step chains onto this result.
            val sized = modifier.then(MinimumSizeModifier.instance)
            val backgroundColor = SurfaceSupport.colorAtElevation(color, tonalElevation, composer)
            val density = composer.j(androidx.compose.ui.platform.o.h) as DensityScope
            // Converts shadowElevation to pixels through the current density before it reaches the
            // surface.
            val shadowPx = density.toPx(shadowElevation)
            val surfaced = SurfaceSupport.surface(sized, shape, backgroundColor, border, shadowPx)
            val indication = RippleFactory.ripple(0.0f, 7, 0L, false)
            // Click handling wraps the surfaced chain, and childSemantics wraps that result, so it
            // ends up outermost.
            val clickable = SemanticsSupport.childSemantics(
                ClickableSupport.clickable(surfaced, interactionSource, indication, enabled, null, null, onClick, 24)
            )
            val measurePolicy = BoxSupport.measurePolicy(Alignments.topStart, true)
            // Read before the node starts so it can be compared with the stored hash below.
            val compositeKeyHash = ComposerSupport.compositeKeyHash(composer)
            val localMap = composer.l()
            val materialized = androidx.compose.ui.b.d(composer, clickable)
            val constructor = androidx.compose.ui.node.d.b
            composer.e0()
            // Either branch is followed by the same setters, so the node gets its properties in
            // both cases.
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
            NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d.g
            // An unchanged hash skips this write unless S is set.
            if (composer.S || composer.O() != compositeKeyHash) {
                LayoutSupport.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
            // Content runs last, after measure policy, locals, hash and modifier are in place.
            ContentSupport.invokeAndEndNode(0, content, composer, true)
        } else {
            composer.U()
        }
        // Returns Unit on both paths to satisfy the Function2 return type.
        return Unit
    }
}
