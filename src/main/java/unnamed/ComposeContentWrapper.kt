/*
 * Runs the content lambda inside a node set up on the first argument with a weighted, padded,
 * top-aligned modifier and a top-start measure policy. When the check on the second argument's
 * bits fails, only C() is called instead.
 */
package unnamed

import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

class ComposeContentWrapper(val content: Function2<androidx.compose.runtime.a, Int, Unit>) :
    Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        with(p1 as androidx.compose.runtime.a) {
            val it = (p2 as Number).toInt()
            // The two bit tests on the Int argument feed o(...); when it returns false, the whole
            // node setup and the content call are bypassed.
            if (o(it and 1, it and 3 != 2)) {
                val layoutModifier = ComposeUtils.applyCustomInsets(RowColumnWeight(1.0f, false), IconComposables.Padding24)
                    .t(VerticalAlignModifier(AlignmentStrategy.Defaults.VerticalTop))
                val measurePolicy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.Defaults.TopStart, false)
                val currentCompositeKeyHash = E()
                val currentCompositionLocalMap = m()
                val modifier = ComposedModifierKt.d(this, layoutModifier)
                val nodeFactory = ComposeUiNode.Companion.b
                // No node setup goes ahead unless j() is non-null.
                if (j() == null) {
                    ComposeUtils.throwInvalidApplier()
                }
                z()
                // f() decides between creating a node from nodeFactory and calling n().
                if (f()) B(nodeFactory) else n()
                ComposeSemanticsHelpers.changedKeyEffect(this, measurePolicy, ComposeUiNode.Companion.f)
                ComposeSemanticsHelpers.changedKeyEffect(this, currentCompositionLocalMap, ComposeUiNode.Companion.e)
                val setCompositeKeyHash = ComposeUiNode.Companion.g
                // The key hash is reapplied only on the f() path or when v() differs from the
                // current value.
                if (f() || v() != currentCompositeKeyHash) {
                    CompositionHelpers.applyKeyHash(currentCompositeKeyHash, this, currentCompositeKeyHash, setCompositeKeyHash)
                }
                ComposeSemanticsHelpers.changedKeyEffect(this, modifier, ComposeUiNode.Companion.d)
                // Content runs after the policy, local map, hash and modifier are set, and between
                // z() and q(), which must stay paired.
                content.invoke(this, 0)
                q()
            } else {
                C()
            }
            return Unit
        }
    }
}
