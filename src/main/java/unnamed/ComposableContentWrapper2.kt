/*
 * Builds a composable node around content. Unless the check at the top skips it, it gets a measure
 * policy from BoxLayoutPolicy with TopStart alignment and sets that policy, j and the modifier f
 * on the node through NodeUpdates. It then invokes content with 0 and calls q.
 */
package unnamed

import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

class ComposableContentWrapper2(@JvmField val content: Function2<androidx.compose.runtime.a, Int, Unit>) : Function2<androidx.compose.runtime.a, Int, Unit> {

    override fun invoke(p1: androidx.compose.runtime.a, p2: Int): Unit {
        // For p2 = 2 the arguments are (0, false); when o returns false, C is called and content
        // is not run.
        if (!p1.o(p2 and 1, p2 and 3 != 2)) {
            p1.C()
            return
        }
        var g = BoxLayoutPolicy.measurePolicy(AlignmentStrategy.Alignments.TopStart, false)
        var e = p1.E()
        var j = p1.m()
        var f = ComposedModifierKt.d(p1, androidx.compose.ui.b.a.b)
        var ui = ComposeUiNode.Companion
        var b = ui.b
        if (p1.j() == null) {
            ComposerErrors.invalidApplier()
        }
        p1.z()
        if (p1.f()) {
            p1.B(b)
        } else {
            p1.n()
        }
        NodeUpdates.set(p1, g, ui.f)
        NodeUpdates.set(p1, j, ui.e)
        var g1 = ui.g
        if (p1.f() || p1.v() != e) {
            CompositeKeyHelper.updateKeyHash(e, p1, e, g1)
        }
        NodeUpdates.set(p1, f, ui.d)
        content.invoke(p1, 0)
        p1.q()
        return
    }
}
