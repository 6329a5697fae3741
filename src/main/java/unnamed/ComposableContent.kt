/*
 * Emits one layout node into the composition. It builds a semantics modifier with a remembered
 * properties lambda and a top-start measure policy from BoxPolicies, then writes the policy, local
 * map, composite key hash and composed modifier to the node before running the stored content
 * lambda for the node's children.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

class ComposableContent(
    val content: MutableValue<Any?>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {

        // When this check on the change flags in changed returns false, composer.C() runs and
        // nothing is emitted.
        if (!composer.o(changed and 1, (changed and 3) != 2)) {
            composer.C()
            return
        }

        // the semantics properties lambda is remembered in the composition
        var properties = composer.v()
        // A new lambda is created and stored with composer.p only when the read value is the Empty
        // sentinel, so later passes reuse the stored instance.
        if (properties === Composer.Companion.Empty) {
            properties = SemanticsPropertiesLambda(3)
            composer.p(properties)
        }

        @Suppress("UNCHECKED_CAST")
        val modifier = SemanticsModifiers.applySemantics(
            androidx.compose.ui.b.a.b,
            false,
            properties as Function1<Any?, Any?>,
        )

        val measurePolicy = BoxPolicies.forAlignment(Alignments.Companion.topStart, false)

        val compositeKeyHash = composer.E()
        val localMap = composer.m()

        val composedModifier = ComposedModifierKt.d(composer, modifier)

        val factory = ComposeUiNode.Companion.b

        // Without an applier, ComposeErrors.invalidApplier runs and a NullPointerException is
        // thrown, so the node is never started.
        if (composer.j() == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }

        composer.z()

        if (composer.f()) {
            composer.B(factory)
        } else {
            composer.n()
        }

        NodeUpdater.set(
            composer,
            measurePolicy,
            ComposeUiNode.Companion.f,
        )
        NodeUpdater.set(
            composer,
            localMap,
            ComposeUiNode.Companion.e,
        )

        val setCompositeKeyHash = ComposeUiNode.Companion.g
        // The hash is rewritten only when composer.f() is true or the value read back differs from
        // compositeKeyHash.
        if (composer.f() || composer.v() != compositeKeyHash) {
            KeyHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }

        NodeUpdater.set(
            composer,
            composedModifier,
            ComposeUiNode.Companion.d,
        )

        // content.value must hold a Function2 over Composer and Int; it is called with changed 0,
        // and composer.q() runs after it.
        @Suppress("UNCHECKED_CAST")
        (content.value as Function2<Composer, Int, Any?>).invoke(composer, 0)
        composer.q()
    }
}
