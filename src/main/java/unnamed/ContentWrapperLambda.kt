/*
 * Composable wrapper that emits one layout node with a box measure policy and then runs the
 * wrapped content inside it with argument 0. Node properties are set in a fixed order before the
 * content runs: measure policy, local map, key hash, then the materialized modifier. p1.q() runs
 * after the content.
 */
package unnamed

import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

class ContentWrapperLambda(
    val content: Function2<androidx.compose.runtime.a, Int, Unit>,
) : Function2<androidx.compose.runtime.a, Int, Unit> {
    override operator fun invoke(p1: androidx.compose.runtime.a, p2: Int) {
        if (p1.o(p2 and 1, (p2 and 3) != 2)) {
            val measurePolicy = BoxPolicies.measurePolicy(Alignments.Defaults.defaultAlignment, false)
            val compositeKeyHash = p1.E()
            val localMap = p1.m()
            val materialized = ComposedModifierKt.d(p1, androidx.compose.ui.b.a.b)
            val factory = ComposeUiNode.Companion.b
            // A null from p1.j() is fatal: invalidApplier is called and a NullPointerException is
            // thrown before any node work.
            if (p1.j() == null) {
                ComposerErrors.invalidApplier()
                throw NullPointerException()
            }
            p1.z()
            if (p1.f()) {
                p1.B(factory)
            } else {
                p1.n()
            }
            ComposeSupport.setNodeProperty(p1, measurePolicy, ComposeUiNode.Companion.f)
            ComposeSupport.setNodeProperty(p1, localMap, ComposeUiNode.Companion.e)
            val setKeyHash = ComposeUiNode.Companion.g
            // The key hash is rewritten only when f() is true or the stored value differs from it.
            if (p1.f() || p1.v() != compositeKeyHash) {
                CompositeKeys.update(compositeKeyHash, p1, compositeKeyHash, setKeyHash)
            }
            ComposeSupport.setNodeProperty(p1, materialized, ComposeUiNode.Companion.d)
            content.invoke(p1, 0)
            p1.q()
        } else {
            p1.C()
        }
    }
}
