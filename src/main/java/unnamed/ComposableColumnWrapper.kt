/*
 * Renders the wrapped content inside a single layout node. The node's modifier is sized by
 * Padding16 and aligned by Alignments.contentAlignment, and its measure policy comes from
 * IconComposables.rowMeasure with topStart. Each call either takes the skip branch or builds the
 * node. Building it sets the measure policy, the composition locals, the key hash and the modifier
 * in that order, then runs the content and closes the node with q().
 */
package unnamed

import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

class ComposableColumnWrapper(
  val content: (androidx.compose.runtime.a, Int) -> Unit
) : (androidx.compose.runtime.a, Int) -> Unit {

    override fun invoke(p1: androidx.compose.runtime.a, p2: Int) {
        val composer = p1
        val changed = p2
        // The first argument to o is the lowest bit of changed, and the second is false only when
        // the two low bits are exactly 2. A false result calls C() instead of emitting anything.
        if (composer.o(changed and 1, (changed and 3) != 2)) {
            val modifier = ComposeUtils.size(
                androidx.compose.ui.b.a.b, Padding16
            ).t(AlignElement(Alignments.contentAlignment))
            val composeBoxMeasurePolicy = IconComposables.rowMeasure(
                Alignments.topStart, false
            )
            val compositeKeyHash = composer.E()
            val compositionLocalMap = composer.m()
            val materialized = ComposedModifierKt.d(
                composer,
                modifier
            )
            val factory = ComposeUiNode.Companion.b
            if (composer.j() == null) {
                ComposeUtils.throwInvalidApplier()
            }
            composer.z()
            if (composer.f()) {
                composer.B(factory)
            } else {
                composer.n()
            }
            NodeUpdater.set(composer, composeBoxMeasurePolicy, ComposeUiNode.Companion.f)
            NodeUpdater.set(composer, compositionLocalMap, ComposeUiNode.Companion.e)
            val setCompositeKeyHash = ComposeUiNode.Companion.g
            if (composer.f() || composer.v() != compositeKeyHash) {
                CompositeKeyUpdater.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d)
            // Content runs only after every node field is set and before q(), and it always
            // receives 0 as its flags.
            content.invoke(composer, 0)
            composer.q()
        } else {
            composer.C()
        }
        return Unit
    }
}
