/*
 * Emits one row layout node for a content lambda. Its modifier enforces the ButtonDefaults minimum
 * width and height, then applies the padding held in index. Children are centered vertically and
 * come from invoking the lambda stored in paddingValues. Setup runs in a fixed order: read the key
 * hash and locals, materialize the modifier, then set the measure policy, locals, key hash and
 * modifier through NodeUpdater. The content runs after that, and q() is called last.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.PaddingValues

/** Renders the wrapped content in a centered row with a minimum size and the given padding. */
class PaddedContentLambda(val index: PaddingValues, val paddingValues: ComposableLambdaImpl) :
    Function2<androidx.compose.runtime.a, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.a, changed: Int) {
        // When o returns false, C() is called and the method returns at once, so no node is
        // emitted and the content lambda does not run on this pass.
        if (!composer.o(changed and 1, (changed and 3) != 2)) {
            composer.C()
            return
        }
        val minWidth = ButtonDefaults.MinWidth
        val minHeight = ButtonDefaults.MinHeight
        val paddedModifier = LayoutHelpers.padding(SizeModifiers.defaultMinSize(androidx.compose.ui.b.a.b, minWidth, minHeight), index)
        val verticalAlignment = Alignment.Companion.CenterVertically
        val rowPolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.e, verticalAlignment, composer, 54)
        val group = composer.E()
        val localMap = composer.m()
        val materialized = ComposedModifierKt.d(composer, paddedModifier)
        val constructor = ComposeUiNode.Companion.b
        // If j() is null, the method calls LayoutHelpers.invalidApplier and then throws
        // NullPointerException, before any node work happens.
        if (composer.j() == null) {
            LayoutHelpers.invalidApplier()
            throw NullPointerException()
        }
        composer.z()
        if (composer.f()) {
            composer.B(constructor)
        } else {
            composer.n()
        }
        NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.f)
        NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.e)
        val setKeyHash = ComposeUiNode.Companion.g
        // The key hash is written only when f() is true or the value from v() differs from group,
        // so an unchanged hash is left alone.
        if (composer.f() || composer.v() != group) {
            NodeHashOutlines.updateCompositeKeyHash(group, composer, group, setKeyHash)
        }
        NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d)
        // The content runs with RowScopeInstance.INSTANCE as its receiver and 6 as its changed
        // flags.
        paddingValues.invoke(RowScopeInstance.INSTANCE, composer, 6)
        composer.q()
        return
    }
}
