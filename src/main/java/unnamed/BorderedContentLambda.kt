/*
 * Emits one layout node that wraps content in a padded, colored and shaped surface with semantics
 * and pointer input attached. It first resolves the background color with alpha and converts
 * padding to pixels using the current density. It then chains surface, semantics and pointer-input
 * modifiers and emits a ComposeUiNode with a top-start measure policy, composing content inside
 * it. Remembered slots are read in a fixed order on each composition, so reordering the
 * rememberedValue calls would give values to the wrong slot.
 */
package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity

class BorderedContentLambda(
    val modifier: Modifier,
    val colorScheme: ColorScheme,
    val color: Long,
    val alpha: Float,
    val shape: SurfaceBorder,
    val padding: Float,
    val content: ComposableLambdaImpl
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.o(changed and 1, changed and 3 != 2)) {
            composer.skipToGroupEnd()
        } else {
            val backgroundColor = SurfaceUtils.resolveAlpha(color, alpha, composer)
            val density = composer.consume(LocalDensity)
            val paddingDp = padding
            // The padding is a dp value and is converted to pixels before it reaches applyPadding.
            val paddingPx = (density as Density3).toPx(paddingDp)
            val surfaceModifier = SurfaceUtils.applyPadding(
                modifier,
                colorScheme,
                backgroundColor, shape,
                paddingPx
            )
            var semanticsBlock = composer.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty marks an unfilled slot on first composition. The block is created
            // once and reused on every recomposition.
            if (semanticsBlock === empty) {
                semanticsBlock = LambdaDispatcher10(4)
                composer.updateRememberedValue(semanticsBlock)
            }
            val semanticsModifier =
                ModifierUtils.withEnabledListener(surfaceModifier, false, semanticsBlock as (Any?) -> Unit)
            val pointerKey = Unit
            var pointerHandler = composer.rememberedValue()
            // This slot is filled with the shared no-op handler on first composition and read back
            // afterwards, so the pointer input keyed on Unit keeps the same handler.
            if (pointerHandler === empty) {
                pointerHandler = NoOpPointerInputHandler.instance
                composer.updateRememberedValue(pointerHandler)
            }
            val pointerModifier = PointerInputs.pointerInput(
                semanticsModifier,
                pointerKey,
                pointerHandler as PointerInputEventHandler
            )
            val measurePolicy = ModifierLayoutUtils.getMeasurePolicy(
                Alignments.TopStart, true
            )
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(pointerModifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) ComposeUtils.throwInvalidApplier()
            composer.startReusableNode()
            // On first insertion a new node is built from the factory. On recomposition the
            // existing node is reused and only the changed properties are reapplied.
            if (composer.inserting) composer.createNode(factory) else composer.useNode()
            ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when inserting or when the remembered hash differs,
            // which avoids redundant node updates.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeNodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, materialized, ComposeUiNode.SetModifier)
            // content is composed between startReusableNode and endNode, so the layouts it emits
            // become children of this node.
            content.invoke(composer, 0)
            composer.endNode()
        }
    }
}
