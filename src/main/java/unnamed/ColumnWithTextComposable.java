/*
 * Emits a full-width layout node with one styled text inside it, as a composable Function2 taking
 * the composer and an int of change flags. When the first check passes, it builds a measure policy
 * from a fixed arrangement and top alignment, and opens the node. It then writes the policy,
 * layout info, hash key and modifier through ComposeSemanticsHelpers, draws the stored text with
 * the stored size and style, and calls composer.q(). Otherwise composer.C() runs instead.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColumnWithTextComposable implements Function2 {
    public final String text;
    public final long textSize;
    public final LabelStyle modifierScope;

    public ColumnWithTextComposable(String text, long textSize, LabelStyle start) {
        this.text = text;
        this.textSize = textSize;
        this.modifierScope = start;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        int intValue = (Integer) o1;
        // The first argument is bit 0 of the flags, and the second is true unless bits 0-1 read
        // exactly 2. For example, flags 2 gives (0, false) and flags 3 gives (1, true).
        if (composer.o(intValue & 1, (intValue & 3) != 2)) {
            androidx.compose.ui.b modifier = SizeModifiers.fillMaxWidth(androidx.compose.ui.b.a.b, 1.0F);
            androidx.compose.foundation.layout.a.l horizontalArrangement = androidx.compose.foundation.layout.a.c;
            AlignmentBias.Horizontal alignment = AlignmentStrategy.Alignments.VerticalTop;
            androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(horizontalArrangement, alignment, composer, 0);
            int hashCode = Long.hashCode(composer.k());
            ComposeLayoutInfo layoutInfo = composer.m();
            androidx.compose.ui.b composedModifier = ComposedModifierKt.d(composer, modifier);
            ComposeUiNode.D.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            // With no applier from composer.j(), throwInvalidApplier is called; if it ever
            // returns, throw null raises a NullPointerException.
            if (composer.j() == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            // Exactly one branch runs: the node factory goes to composer.B when composer.f() is
            // true, and composer.n() is called otherwise.
            if (composer.f()) {
                composer.B(factory);
            } else {
                composer.n();
            }
            // Each value is handed to its own ComposeUiNode.Companion setter; hashCode comes from
            // the composer's long key.
            ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, layoutInfo, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, composedModifier, ComposeUiNode.Companion.d);
            // The text reuses the same top alignment as the measure policy, and StyleOption(3)
            // fills the spacing slot.
            AlignmentWrapper colorMapping = new AlignmentWrapper(alignment);
            StyleOption spacing = new StyleOption(3);
            TextFieldStyling.StyledText(this.text, colorMapping, this.textSize, 0L, null, null,
                    0L, null, spacing, 0L, 0, false, 0, 0, null, this.modifierScope, composer, 0, 0, 65016);
            // Called after the text, so the text is emitted inside the node opened above.
            composer.q();
        } else {
            // Taken when the first check fails, and skips everything above.
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
