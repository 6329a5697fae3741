/*
 * Builds one layout node and runs `content` inside it with RowScopeImpl.instance. The node's
 * modifier chain fills the full width, applies `modifier` through onFocusChanged and `shape`
 * through applyCustomInsets, and fixes the height at 56. All of this happens only when composer.o
 * accepts the low bits of `changed`; otherwise the else branch calls composer.C.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

class BoxContentLambda2(
    val modifier: IntrinsicMeasurePolicy,
    val shape: OverscrollConfig,
    val content: ComposableLambdaImpl
) : (androidx.compose.runtime.a, Int) -> Unit {
    override operator fun invoke(composer: androidx.compose.runtime.a, changed: Int) {
        if (composer.o(changed and 1, (changed and 3) != 2)) {
            // The calls nest inside out, so fillMaxWidth is applied first and the 56 height last.
            val modifierChain = SizeModifiers.height(ComposeUtils.applyCustomInsets(
                StateFlowFactory.onFocusChanged(SizeModifiers.fillMaxWidth(androidx.compose.ui.b.a.b, 1.0F), modifier),
                shape), 56.0F)
            val alignment = BiasAlignment.instance.TopStart
            val measurePolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4, alignment, composer, 54)
            val keyHash = composer.E()
            val localMap = composer.m()
            val materialized = ComposedModifierKt.d(composer, modifierChain)
            val factory = ComposeUiNode.Companion.b
            // When composer.j() returns null, throwInvalidApplier runs, and a NullPointerException
            // follows in case that call returns.
            if (composer.j() == null) {
                ComposeUtils.throwInvalidApplier()
                throw NullPointerException()
            }
            composer.z()
            if (composer.f()) {
                composer.B(factory)
            } else {
                composer.n()
            }
            ComposeSetters.set(composer, measurePolicy, ComposeUiNode.Companion.f)
            ComposeSetters.set(composer, localMap, ComposeUiNode.Companion.e)
            val setKeyHash = ComposeUiNode.Companion.g
            // The key hash read at the start is written only when composer.f() is true or
            // composer.v() differs from it, so an unchanged hash is not written again.
            if (composer.f() || composer.v() != keyHash) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeSetters.set(composer, materialized, ComposeUiNode.Companion.d)
            val flags = 6
            content.y(RowScopeImpl.instance, composer, flags)
            composer.q()
        } else {
            composer.C()
        }
    }
}
