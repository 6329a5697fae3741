/*
 * Renders content inside a single box layout node whose semantics come from a title string. invoke
 * receives a composer and a changed int. It caches a TitleSemantics block keyed on title and
 * attaches it through a semantics modifier. It then emits a node with a top-start box measure
 * policy and no content propagation flag, and calls content inside that node.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

class TitledContent(val title: String, val content: ComposableLambdaImpl) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as androidx.compose.runtime.a
        val changed = (p1 as Number).toInt()
        // Work happens only when composer.o returns true for the low bit of changed and for
        // whether (changed and 3) is not 2. Otherwise only composer.C runs, and Unit is still
        // returned.
        if (composer.o(changed and 1, (changed and 3) != 2)) {
            val title = this.title
            val titleChanged = composer.I(title)
            var semanticsBlock = composer.v()
            // A new TitleSemantics is built and stored only when the title check reports a change
            // or the slot holds androidx.compose.runtime.a.a_2.a. Repeated passes with the same
            // title reuse the stored block.
            if (titleChanged || semanticsBlock === androidx.compose.runtime.a.a_2.a) {
                semanticsBlock = TitleSemantics(title, 0)
                composer.p(semanticsBlock)
            }
            val semanticsModifier =
                SemanticsModifiers.semantics(androidx.compose.ui.b.a.b, false, semanticsBlock as Function1<*, *>)
            val boxPolicy: LayoutPolicy = BoxPolicies.measurePolicy(Alignments.defaults.topStart, false)
            val keyHash = composer.E()
            val localMap: LocalValueMap = composer.m()
            val materialized = ComposedModifierKt.d(composer, semanticsModifier)
            val constructor: Function0<ComposeUiNode> = ComposeUiNode.Companion.b
            // A null composer.j() ends the call with ComposeHelpers.invalidApplier followed by a
            // thrown NullPointerException.
            if (composer.j() == null) {
                ComposeHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.z()
            if (composer.f()) {
                composer.B(constructor)
            } else {
                composer.n()
            }
            NodeUpdater.set(composer, boxPolicy, ComposeUiNode.Companion.f)
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.e)
            val setKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.Companion.g
            // The key hash is reapplied only when composer.f() is true or the stored value differs
            // from keyHash.
            if (composer.f() || composer.v() != keyHash) {
                NodeKeySetter.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d)
            // content runs after all node fields are set and before composer.q. It receives 0 as
            // its changed value, so none of its inputs arrive with bits already set.
            content.invoke(composer, 0)
            composer.q()
        } else {
            composer.C()
        }
        return Unit
    }
}
