/*
 * Emits a layout node measured with a TopStart alignment policy, then runs the wrapped content
 * within the same call. invoke reads the key hash, locals map and modifier, checks composer.j, and
 * takes one of two node-creation paths after z. It then writes the measure policy, locals, key
 * hash and modifier, invokes content with 0 and finishes with q. When composer.o rejects the
 * changed bits, it calls C instead.
 */
package unnamed

import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

class ContentBox(content: Function2<androidx.compose.runtime.a, Int, Unit>) :
    Function2<androidx.compose.runtime.a, Int, Unit> {
    val content = content

    override fun invoke(composer: androidx.compose.runtime.a, changed: Int) {
        // Example: changed = 2 gives (0, false) and changed = 3 gives (1, true).
        if (composer.o(changed and 1, (changed and 3) != 2)) {
            val measurePolicy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.Alignments.TopStart, false)
            val currentCompositeKeyHash = composer.E()
            val currentCompositionLocalMap = composer.m()
            val modifier = ComposedModifierKt.d(composer, androidx.compose.ui.b.a.b)
            val factory = ComposeUiNode.Companion.b
            // A null result from j ends the call through throwInvalidApplier before any node work
            // happens.
            if (composer.j() == null) {
                ComposeUtils.throwInvalidApplier()
            }

            composer.z()
            // When f returns true, a node is built with the ComposeUiNode factory; otherwise n is
            // called instead.
            if (composer.f()) {
                composer.B(factory)
            } else {
                composer.n()
            }

            ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f)
            ComposeSemanticsHelpers.changedKeyEffect(composer, currentCompositionLocalMap, ComposeUiNode.Companion.e)
            val setCompositeKeyHash = ComposeUiNode.Companion.g
            // The key hash is written when f is true or when the value from v differs from the
            // current hash, so an unchanged hash skips updateNode.
            if (composer.f() || composer.v() != currentCompositeKeyHash) {
                NodeUpdater.updateNode(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
            }

            ComposeSemanticsHelpers.changedKeyEffect(composer, modifier, ComposeUiNode.Companion.d)
            this.content.invoke(composer, 0)
            composer.q()
        } else {
            composer.C()
        }
    }
}
