/*
 * Composable content that places one full-width layout node and draws the captured text inside it
 * with the captured colour and style. invoke runs in a fixed order. It builds the measure policy
 * from arrangement c and VerticalTop, takes the key hash, local values and materialized modifier,
 * and checks for an applier. It then creates or reuses the node, applies the five ComposeUiNode
 * setters, emits the text and calls q.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextRowContent implements Function2 {
    public final String text;
    public final long color;
    public final TextStyleSpec style;

    public TextRowContent(String text, long color, TextStyleSpec style) {
        this.text = text;
        this.color = color;
        this.style = style;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a)object;
        int v = (Integer)object2;
        // The second argument is false only when the low two bits equal 2: 2 and 6 give false,
        // while 3 and 4 give true.
        if(composer.o(v & 1, (v & 3) != 2)) {
            androidx.compose.ui.b modifier = SizeModifiers.fillMaxWidth(androidx.compose.ui.b.a.b, 1.0f);
            androidx.compose.foundation.layout.a.l arrangement = androidx.compose.foundation.layout.a.c;
            AlignmentValues.Horizontal alignment = AlignmentStrategy.Defaults.VerticalTop;
            androidx.compose.foundation.layout.c c0 = androidx.compose.foundation.layout.b.a(arrangement, alignment, composer, 0);
            // Long.hashCode folds the 64-bit value from k() into an int by XOR of its two halves;
            // the result is boxed when passed to the setter.
            int hashCode = Long.hashCode(composer.k());
            ComposeLayoutInfo composeLayoutInfo0 = composer.m();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, modifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> function00 = ComposeUiNode.Companion.b;
            // With no applier from j(), throwInvalidApplier stops before any node is started.
            if(composer.j() == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if(composer.f()) {
                composer.B(function00);
            }
            else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, c0, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, composeLayoutInfo0, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, materialized, ComposeUiNode.Companion.d);
            // The same alignment value drives both the layout node and the text's
            // HorizontalAlignModifier.
            HorizontalAlignModifier alignModifier = new HorizontalAlignModifier(alignment);
            Spacing spacing = new Spacing(3);
            TextFieldStyling.StyledText(this.text, alignModifier, this.color, 0L, null, null, 0L, null, spacing, 0L, 0, false, 0, 0, null, this.style, composer, 0, 0, 65016);
            composer.q();
        }
        else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

}
