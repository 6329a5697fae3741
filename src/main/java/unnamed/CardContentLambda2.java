/*
 * Lays out a full-width padded node whose children are a button, an 8-unit spacer and an
 * ErrorDialogDismiss control. The header callback becomes the button's click action and the action
 * callback goes to ErrorDialogDismiss. The button's label is an EmailCodeLabelLambda built from
 * contentColor and textStyle, remembered under a fixed key so the same composer reuses it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class CardContentLambda2 implements Function2 {
    public final long contentColor;
    public final Function0 action;
    public final Function0 header;
    public final TextStyle textStyle;

    public CardContentLambda2(Function0 function0, Function0 function02, long j, TextStyle textStyle2) {
        this.header = function0;
        this.action = function02;
        this.contentColor = j;
        this.textStyle = textStyle2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        // When o(...) returns false, C() is called and nothing is emitted; the node and its
        // children are built only on the true branch.
        if (composer2.o(intValue & 1, (intValue & 3) != 2)) {
            androidx.compose.ui.b.a aVar = androidx.compose.ui.b.a.b;
            // Fills the full width, then passes 8, 0, 8 and 10 as four edge values together with
            // the flag 2 to withFourCornersOrZero.
            androidx.compose.ui.b padded = ComposeUtils.withFourCornersOrZero(SizeModifierCompat.fillWidth(aVar, 1.0f), 8.0f, 0.0f, 8.0f, 10.0f, 2);
            LayoutAlignment.Horizontal horizontalAlignment = AlignmentStrategy.Alignments.HorizontalStart;
            // The measure policy comes from j.a with start horizontal alignment; it is written
            // onto the node below and applies to all three children.
            androidx.compose.foundation.layout.k measurePolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.b, horizontalAlignment, composer2, 6);
            int hashCode = Long.hashCode(composer2.k());
            ComposeLayoutInfo m = composer2.m();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer2, padded);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructorLambda = ComposeUiNode.Companion.b;
            // When j() returns null, invalidApplier is called and the method throws before any
            // child is added.
            if (composer2.j() != null) {
                composer2.z();
                if (composer2.f()) {
                    composer2.B(constructorLambda);
                } else {
                    composer2.n();
                }
                // The policy, the layout info from m(), the hash of k() and the materialized
                // modifier are written under separate ComposeUiNode.Companion keys, in the same
                // order as the other node builders here.
                ComposeSemanticsHelpers.set(composer2, measurePolicy, ComposeUiNode.Companion.f);
                ComposeSemanticsHelpers.set(composer2, m, ComposeUiNode.Companion.e);
                ComposeSemanticsHelpers.set(composer2, hashCode, ComposeUiNode.Companion.g);
                ComposeSemanticsHelpers.update(composer2, ComposeUiNode.Companion.h);
                ComposeSemanticsHelpers.set(composer2, materialized, ComposeUiNode.Companion.d);
                // Weight 1 with fill false lets the button take the remaining width, and the
                // spacer and dismiss control keep their own sizes.
                RowColumnWeight rowWeight = new RowColumnWeight(1.0f, false);
                ComposableLambdaImpl content = ComposableLambdas.rememberLambda(1534632679, new EmailCodeLabelLambda(this.contentColor, this.textStyle), composer2);
                // 805306368 and 508 are the flag and default masks passed to
                // ButtonComposables.button; changing the arguments passed here means changing
                // these masks to match.
                ButtonComposables.button(this.header, rowWeight, null, null, content, composer2, 805306368, 508);
                ComposeUtilsKt.spacer(composer2, SizeModifierCompat.sized(aVar, 8.0f));
                // ErrorDialogDismiss gets no modifier, 0L and a null value, so only the action
                // callback is supplied.
                ErrorDialogComposables.ErrorDialogDismiss(null, this.action, 0L, null, composer2, 0);
                composer2.q();
            } else {
                ComposeUtils.invalidApplier();
                throw null;
            }
        } else {
            composer2.C();
        }
        return Unit.INSTANCE;
    }
}
