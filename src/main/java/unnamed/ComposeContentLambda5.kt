/*
 * Supplies the body of a composable lambda whose branch is picked by variant, with first and
 * second holding that branch's captured values. Both branches cast the composer to GapComposer, do
 * their work only when R returns true, and otherwise call U. Variant 0 renders second under the
 * root of a ComposeContext. Every other variant emits a layout node and then runs first with
 * second as its content.
 */
package unnamed

import androidx.compose.runtime.GapComposer

internal class ComposeContentLambda5(
    private val variant: Int,
    private val first: Any?,
    private val second: Any?
) : Function2<ComposerApi, Int, Unit> {

    override fun invoke(p1: ComposerApi, p2: Int) {
        // Derived from the low two bits of p2: p2 = 2 gives false, while 0, 1 or 3 give true, so
        // only the bit pattern 2 is passed on differently.
        val shouldRestart = (p2 and 3) != 2
        val ifChanged = p2 and 1

        when (variant) {
            0 -> {
                val gapComposer = p1 as GapComposer
                if (gapComposer.R(ifChanged, shouldRestart)) {
                    // If variant does not match the types captured in first and second, these
                    // casts throw ClassCastException.
                    val context = first as ComposeContext
                    @Suppress("UNCHECKED_CAST")
                    ContentHost.render(
                        context.root,
                        second as Function2<ComposerApi, Int, Unit>,
                        gapComposer,
                        0
                    )
                } else {
                    gapComposer.U()
                }
            }
            else -> {
                val gapComposer = p1 as GapComposer
                if (gapComposer.R(ifChanged, shouldRestart)) {
                    val content = first as androidx.compose.runtime.internal.a
                    val contentFn = second as ContentScope
                    // Emits a layout node with this measure policy and runs the content inside it
                    val measurePolicy = BoxMeasurePolicyFactory.create(
                        AlignmentDefaults.topStart, false
                    )
                    val compositeKeyHash = ComposerUtils.compositeKeyHash(gapComposer)
                    val currentLocals = gapComposer.l()
                    val modifier = androidx.compose.ui.b.d(gapComposer, ModifierCompanion.empty)

                    val factory = androidx.compose.ui.node.d.b

                    gapComposer.e0()
                    // S picks between passing the factory to k and calling n0; the measure policy,
                    // locals and modifier are updated in both cases.
                    if (gapComposer.S) {
                        gapComposer.k(factory)
                    } else {
                        gapComposer.n0()
                    }
                    ComposeCompat.update(gapComposer, measurePolicy, androidx.compose.ui.node.d.f)
                    ComposeCompat.update(gapComposer, currentLocals, androidx.compose.ui.node.d.e)
                    val setCompositeKey = androidx.compose.ui.node.d.g
                    // The composite key hash is written only when S is true or O() differs from
                    // it; for example, with hash 42, O() = 42 and S false, the write is skipped.
                    if (gapComposer.S || gapComposer.O() != compositeKeyHash) {
                        StringBuilderHelper.applyCompositeKey(compositeKeyHash, gapComposer, compositeKeyHash, setCompositeKey)
                    }
                    ComposeCompat.update(gapComposer, modifier, androidx.compose.ui.node.d.d)

                    content.j(contentFn, gapComposer, 6)
                    // p(true) is called only after j has run the content, so everything the
                    // content emits comes before it.
                    gapComposer.p(true)
                } else {
                    gapComposer.U()
                }
            }
        }
    }
}
