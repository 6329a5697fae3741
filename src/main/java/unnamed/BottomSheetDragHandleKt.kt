/*
 * Emits a bottom sheet drag handle as a composable. It builds a box aligned to the horizontal
 * centre and sets its measure policy, locals, key hash and modifier. Inside the box it places a
 * tooltip box that shows the localized drag-handle description around the caller's content. The
 * position provider and tooltip state are rebuilt only when their inputs change or when the slot
 * read back is ComposerSlots.empty. On every exit it attaches a RestartLambda to the restart
 * scope.
 */
package unnamed

import androidx.compose.runtime.GapComposer

import com.peltador.cooking.R

val dragHandleSpec = AnimationSpecs.tween(300, 0, Easings.standard, 2)

/**
 * Emits the bottom sheet drag handle, wrapping [content] in a box with a tooltip.
 */
fun dragHandle(content: androidx.compose.runtime.internal.a, composer: ComposerApi, changed: Int) {
    val gapComposer = composer as GapComposer
    gapComposer.c0(1033612924)
    // The body runs only when R returns true. R is given bit 0 of changed and whether bits 0, 1
    // and 4 differ from 18: changed = 18 gives false, while 19 or 0 gives true. Otherwise the else
    // branch calls U() instead.
    if (gapComposer.R(changed and 1, (changed and 19) != 18)) {
        val description = StringResources.getStringRes(R.string.m3c_bottom_sheet_drag_handle_description, gapComposer)
        val alignment = Alignments.centerHorizontally
        val alignModifier = HorizontalAlignModifier(alignment)
        val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
        val compositeKeyHash = CompositeKeys.currentHash(gapComposer)
        val localMap = gapComposer.l()
        val modifier = androidx.compose.ui.b.d(gapComposer, alignModifier)
        val factory = androidx.compose.ui.node.d.b
        gapComposer.e0()
        // Both branches reach the same NodeUpdater.set calls, so measure policy, locals and
        // modifier are applied whether k(factory) or n0() ran.
        if (gapComposer.S) {
            gapComposer.k(factory)
        } else {
            gapComposer.n0()
        }
        NodeUpdater.set(gapComposer, measurePolicy, androidx.compose.ui.node.d.f)
        NodeUpdater.set(gapComposer, localMap, androidx.compose.ui.node.d.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d.g
        // The key hash is applied when S is set or when the value read by O() differs from the
        // current compositeKeyHash.
        if (gapComposer.S || gapComposer.O() != compositeKeyHash) {
            ComposeSupport.applyKeyHash(compositeKeyHash, gapComposer, compositeKeyHash, setCompositeKeyHash)
        }
        NodeUpdater.set(gapComposer, modifier, androidx.compose.ui.node.d.d)
        val spacing = TooltipMetrics.spacing
        val shape = TooltipBoxes.defaultShape
        val offsetPx = (gapComposer.j(androidx.compose.ui.platform.o.h) as PixelDensity).roundToPx(4.0f)
        val offsetChanged = gapComposer.d(offsetPx)
        var positionProvider = gapComposer.O()
        val empty = ComposerSlots.empty
        // A new OffsetPositionProvider is made from offsetPx and passed to k0 only when
        // d(offsetPx) reports true or the slot held ComposerSlots.empty; otherwise the slot value
        // is reused.
        if (offsetChanged || positionProvider === empty) {
            positionProvider = OffsetPositionProvider(offsetPx)
            gapComposer.k0(positionProvider)
        }
        val tooltip = ComposableLambdas.remember(2059851063, gapComposer, DescriptionContent(description, 0))
        val indication = Indications.standard
        val stateChanged = gapComposer.g(false) or gapComposer.f(indication)
        var tooltipState = gapComposer.O()
        // Same reuse rule as the position provider, keyed on the results of g(false) and
        // f(indication).
        if (stateChanged || tooltipState === empty) {
            tooltipState = androidx.compose.material3.q(indication)
            gapComposer.k0(tooltipState)
        }
        TooltipBoxes.box(
            positionProvider as OffsetPositionProvider,
            tooltip,
            tooltipState as androidx.compose.material3.q,
            null,
            false,
            content,
            gapComposer,
            100663344
        )
        gapComposer.p(true)
    } else {
        gapComposer.U()
    }
    // Runs after both the emitting and the skipping branch, so a non-null scope always gets a
    // RestartLambda that captures content and changed.
    val scope = gapComposer.t()
    if (scope != null) {
        scope.updateBlock = RestartLambda(content, changed, 15)
    }
}
