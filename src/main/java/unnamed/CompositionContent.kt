/*
 * Emits one layout node that uses a box measure policy, then runs composableContent inside it. Its
 * modifier starts from modifier plus a standard element. It is then styled with state, colors,
 * widthDp and a color resolved from seed, a composition local and destination. Finally it is made
 * clickable with shape, a new indication, enabled and content.
 */
package unnamed

import androidx.compose.runtime.GapComposer

class CompositionContent(
    val destination: Float,
    val widthDp: Float,
    val seed: Long,
    val colors: BorderSpec,
    val modifier: Modifier2,
    val shape: InteractionTracker,
    val state: TextStyle2,
    val composableContent: androidx.compose.runtime.internal.a,
    val content: () -> Unit,
    val enabled: Boolean,
) : (ComposerApi, Int) -> Unit {

    override operator fun invoke(composer: ComposerApi, changed: Int) {
        val tmpComposer = composer as GapComposer
        // The second argument is true unless the low two bits of changed equal 2; for example,
        // changed = 2 gives (0, false) and changed = 3 gives (1, true). When R returns false, the
        // else branch calls U and nothing is emitted.
        if (tmpComposer.R(changed and 1, (changed and 3) != 2)) {
            val tmpModifier = modifier.then(ModifierElement.standard)
            val tmpFontSize = SurfaceStyling.resolveColor(
                seed,
                tmpComposer.j(StyleLocals.local),
                destination,
                tmpComposer
            )
            val tmpTextStyle = SurfaceStyling.styleModifier(
                tmpModifier,
                state,
                tmpFontSize,
                colors,
                widthDp
            )
            val tmpBorderStroke = Indications.create(7, 0L, false)
            val tmpModifier1 = ClickModifiers.clickable(
                tmpTextStyle,
                shape,
                tmpBorderStroke,
                enabled,
                null,
                null,
                content,
                24
            )
            // Mind the names: tmpKey holds the box measure policy, and tmpMeasurePolicy holds the
            // current composite key hash.
            val tmpKey = BoxPolicies.measurePolicy(Alignments.standard, true)
            val tmpMeasurePolicy = CompositeKeys.currentHash(tmpComposer)
            val tmpCompositionLocals = tmpComposer.l()
            val tmpModifier2 = androidx.compose.ui.b.d(tmpComposer, tmpModifier1)
            val tmpFactory = androidx.compose.ui.node.d.b
            tmpComposer.e0()
            // The S flag chooses between passing the node factory to k and calling n0; the same
            // flag also forces the hash update below.
            if (tmpComposer.S) {
                tmpComposer.k(tmpFactory)
            } else {
                tmpComposer.n0()
            }
            NodeUpdater.set(tmpComposer, tmpKey, androidx.compose.ui.node.d.f)
            NodeUpdater.set(tmpComposer, tmpCompositionLocals, androidx.compose.ui.node.d.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d.g
            // The hash is written when S is set or when the value from O differs from the current
            // hash; the hash is passed as both the first and third argument.
            if (tmpComposer.S || tmpComposer.O() != tmpMeasurePolicy) {
                CommonHelpers.updateCompositeKeyHash(
                    tmpMeasurePolicy,
                    tmpComposer,
                    tmpMeasurePolicy,
                    setCompositeKeyHash
                )
            }
            // The composed modifier is set after the key hash, and composableContent runs last,
            // inside the node.
            NodeUpdater.set(tmpComposer, tmpModifier2, androidx.compose.ui.node.d.d)
            ContentNodes.invokeAndEnd(0, composableContent, tmpComposer, true)
        } else {
            tmpComposer.U()
        }
    }
}
