/*
 * Composes a button body as one layout node. The supplied modifier is made clickable with border,
 * enabled and onClick, then padded, then given semantics that depend on whether buttonType is
 * Plain. The node receives a measure policy built with rowAlignment, the composition locals, the
 * key hash and that modifier, and only then is content emitted into it and the node closed.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import com.peltador.android.tpl.button.ButtonType

class TplButtonContent(
    val modifier: Modifier,
    val border: ButtonInteractionSource,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val padding: Float,
    val buttonType: ButtonType,
    val content: ComposableLambdaImpl,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When this check on the low bits of changed fails, all of the work is skipped to the end
        // of the group.
        if (composer.o(changed and 1, (changed and 3) != 2)) {
            val paddedModifier = PaddingModifiers.padding(
                ClickableModifiers.clickable(modifier, border, null, enabled, null, onClick, 24),
                padding
            )
            val isPlain = buttonType == ButtonType.Plain
            // The semantics lambda is created once and remembered, so every recomposition passes
            // the same instance to semantics.
            var semanticsBlock = composer.rememberedValue()
            if (semanticsBlock === Composer.Empty) {
                semanticsBlock = IndexedLambda(10)
                composer.updateRememberedValue(semanticsBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsModifier = ModifierSemantics.semantics(paddedModifier, isPlain, semanticsBlock as (Any?) -> Unit)
            val measurePolicy = androidx.compose.foundation.layout.j.a(
                androidx.compose.foundation.layout.a.e,
                LayoutAlignment.rowAlignment,
                composer,
                54
            )
            val hashCode = composer.k().hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(semanticsModifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ComposeErrors.invalidApplier()
            }
            // The node is created only while inserting and is reused otherwise. Its properties
            // must be set between this start and endNode, before content is emitted.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            NodeUpdater.set(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.h)
            NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
            content.invoke(ContentRowScope, composer, 6)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
