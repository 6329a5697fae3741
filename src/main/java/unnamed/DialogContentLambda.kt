/*
 * Builds the dialog's inner box layout. The caller's modifier gets size bounds of 280 and 560 and
 * a semantics lambda built from a title string resource, then a layout node is emitted and the
 * holder's lambda content is drawn inside it. The semantics lambda is kept in the composition and
 * rebuilt only when needed.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.peltador.cooking.R

class DialogContentLambda(
    val holder: SlotHolder
) : (Any, Any) -> Unit {
    override fun invoke(
        p1: Any,
        p2: Any
    ) {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if (composer.o(changed and 1, (changed and 3) != 2)) {
            val string = stringResource(R.string.m3c_dialog, composer)
            val slots = holder
            val modifier = slots.modifier
            val dialog_padding = DialogLayoutValues.padding

            val sized = DimensionModifiers.sizeIn(modifier, 280.0F, 0.0F, 560.0F, 0.0F, 10)

            val stringChanged = composer.I(string)
            var remembered = composer.v()
            // The remembered lambda holds the title string, so a new string must replace it, and
            // Composer.Empty means this slot has no stored value yet.
            if (stringChanged
                || remembered === Composer.Empty
            ) {
                remembered = SemanticsTitleLambda(string, 0)
                composer.p(remembered)
            }
            val withSemantics = sized.then(SemanticsModifiers.semantics(Modifier, false, remembered as Function1<*, *>))


            val buttonCoods = Alignments.TopStart
            val contentscale = true
            val measurepolicy: MeasurePolicy3 = BoxPolicies.measurePolicy(buttonCoods, contentscale)
            val keyHash = composer.E()
            val locals = composer.m()
            val materialized = ComposedModifierKt.d(composer, withSemantics)

            val constructor = ComposeUiNode.Companion.b
            // invalidApplier is called when j() returns null, before any node is emitted.
            if (composer.j() == null) {
                ComposeErrors.invalidApplier()
            }

            composer.z()
            if (composer.f()) {
                composer.B(constructor)
            } else {
                composer.n()
            }
            // Measure policy, composition locals and the modifier are each handed to
            // changedKeyEffect with the node setter that applies them.
            ComposeSemanticsHelpers.changedKeyEffect(composer, measurepolicy, ComposeUiNode.SetMeasurePolicy)
            ComposeSemanticsHelpers.changedKeyEffect(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written when f() is true or when the stored value differs from
            // keyHash.
            if (composer.f() || composer.v() != keyHash) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, materialized, ComposeUiNode.SetModifier)

            // Content is invoked with changed flags of 0, inside the node and before q() runs.
            slots.lambdaContent.invoke(composer, 0)
            composer.q()
        } else {
            composer.C()
        }
    }
}
