/*
 * Emits a single layout node that measures as a box aligned top-start. The node carries a modifier
 * built from a remembered handler over `visibleState`, and `content` is composed inside it. Node
 * setup follows a fixed order: check the applier, start a reusable node, then create or reuse it.
 * Next come the measure policy, composition locals, key hash and modifier. Finally the content is
 * composed and the node is closed.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

// Composable body
class ScreenContentLambda(
    val visibleState: MutableValue<TransformNode>, val content: ComposableLambdaImpl
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        if (composer.o(flags and 1, (flags and 3) != 2)) {
            var visibleStateHandler = composer.rememberedValue()
            // The handler is created on first composition only, so the modifier callback keeps
            // pointing at the same `visibleState`.
            if (visibleStateHandler === Composer.Empty) {
                visibleStateHandler = VisibleStateHandler(visibleState, 1)
                composer.updateRememberedValue(visibleStateHandler)
            }

            @Suppress("UNCHECKED_CAST")
            val outerModifier = Modifier.modifierWithCallback(visibleStateHandler as Function1<Any?, Unit>)

            // Emits a single layout node that hosts the content.
            val measurePolicy = boxMeasurePolicy(Alignments.TopStart, false)
            val keyHash = composer.currentCompositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(outerModifier)
            val factory = ComposeUiNode.Constructor
            // The applier check runs before any node operation is started.
            if (composer.applier == null) {
                reportInvalidApplier()
            }
            composer.startReusableNode()
            // While inserting, a new node is built from the factory; on recomposition the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            updateNode(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updateNode(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only for a new node or when the remembered value differs,
            // which avoids a redundant update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            updateNode(composer, materialized, ComposeUiNode.SetModifier)
            // `content` runs before `endNode`, so any nodes it emits become children of this node.
            content.invoke(composer, 0)
            composer.endNode()
        } else {
            // When the caller marked the lambda unchanged, the whole group is skipped.
            composer.skipToGroupEnd()
        }
    }
}
