/*
 * Wraps composable content in a layout node chosen by slotIndex: indexes 0 to 3 use a box measure
 * policy with Alignments.topStart, and any other index uses a column policy with Arrangements.top
 * and Alignments.start. Both branches follow the same sequence on a GapComposer. They derive flags
 * from changed and pass them to R. When R returns true they build and configure the node and run
 * the content; otherwise only U is called.
 */
package unnamed

import androidx.compose.runtime.GapComposer

@Suppress("ktlint:standard:class-naming")
class ComposableSlotLambda2(
    val slotIndex: Int,
    val content: (ComposerBase, Int) -> Unit,
) : (ComposerBase, Int) -> Unit {
    override fun invoke(
        composer: ComposerBase,
        changed: Int,
    ) {
        // Both branches materialize this empty modifier, so the emitted node never gets a modifier
        // from the caller.
        val modifier = EmptyModifier.instance
        when (slotIndex) {
            // Slots 0-3 emit a box layout node around the content
            0, 1, 2, 3 -> {
                // shouldCompose is false only when the low two bits of changed equal 2. For
                // example, 6 and 3 gives 2, so it is false, while 7 and 3 gives 3, so it is true.
                val shouldCompose = (changed and 3) != 2
                val changedBit = changed and 1
                // The cast throws ClassCastException unless the caller passes a GapComposer.
                val gapComposer = composer as GapComposer
                if (gapComposer.R(changedBit, shouldCompose)) {
                    val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                    val keyHash = CompositionKeys.currentKeyHash(gapComposer)
                    val localMap = gapComposer.l()
                    val materialized = androidx.compose.ui.b.d(gapComposer, modifier)
                    val constructor = androidx.compose.ui.node.d.b
                    gapComposer.e0()
                    if (gapComposer.S) {
                        gapComposer.k(constructor)
                    } else {
                        gapComposer.n0()
                    }
                    // Measure policy, locals map, key hash and materialized modifier are applied
                    // in this order in both branches, each with its own setter from
                    // androidx.compose.ui.node.d.
                    NodeUpdates.applyUpdate(gapComposer, measurePolicy, androidx.compose.ui.node.d.f)
                    NodeUpdates.applyUpdate(gapComposer, localMap, androidx.compose.ui.node.d.e)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    // The key hash is written only when S is set or O() returns a different value,
                    // so an unchanged hash causes no write.
                    if (gapComposer.S || gapComposer.O() != keyHash) {
                        InlineHelpers.updateKeyHash(keyHash, gapComposer, keyHash, setKeyHash)
                    }
                    NodeUpdates.applyUpdate(gapComposer, materialized, androidx.compose.ui.node.d.d)
                    ComposeCalls.invokeAndEnd(0, content, gapComposer, true)
                } else {
                    gapComposer.U()
                }
            }

            // Any other slot emits a column layout node around the content
            else -> {
                val shouldCompose = (changed and 3) != 2
                val changedBit = changed and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.R(changedBit, shouldCompose)) {
                    // Slots outside 0 to 3 require content to be of this type; any other lambda
                    // makes the cast throw ClassCastException.
                    val lambda = content as androidx.compose.runtime.internal.a
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, gapComposer, 0)
                    val keyHash = CompositionKeys.currentKeyHash(gapComposer)
                    val localMap = gapComposer.l()
                    val materialized = androidx.compose.ui.b.d(gapComposer, modifier)
                    val constructor = androidx.compose.ui.node.d.b
                    gapComposer.e0()
                    if (gapComposer.S) {
                        gapComposer.k(constructor)
                    } else {
                        gapComposer.n0()
                    }
                    NodeUpdates.applyUpdate(gapComposer, measurePolicy, androidx.compose.ui.node.d.f)
                    NodeUpdates.applyUpdate(gapComposer, localMap, androidx.compose.ui.node.d.e)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    if (gapComposer.S || gapComposer.O() != keyHash) {
                        InlineHelpers.updateKeyHash(keyHash, gapComposer, keyHash, setKeyHash)
                    }
                    NodeUpdates.applyUpdate(gapComposer, materialized, androidx.compose.ui.node.d.d)
                    // Unlike the box branch, content here is called through j with
                    // ColumnScopeImpl.instance and the constant 6, and p(true) follows directly.
                    lambda.j(ColumnScopeImpl.instance, gapComposer, 6)
                    gapComposer.p(true)
                } else {
                    gapComposer.U()
                }
            }
        }
    }
}
