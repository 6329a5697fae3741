/*
 * Compose layout that places four composable slots under a SplitMeasurePolicy built from the float
 * f. That policy and the MultiContentMeasurePolicy wrapping it are kept in the composer and
 * rebuilt only when their inputs change. Both are then passed, with the modifier, to a node
 * emitted through a factory from ComposeUiNode.Companion. In either branch, a
 * LayoutWithSlotsRestarter capturing the same arguments is stored on the non-null object returned
 * by composer.V.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

public final class LayoutSlotsKt {
    public static final void LayoutWithSlots(androidx.compose.ui.b bVar, float f, final ComposableLambdaImpl composableLambdaImpl, final ComposableLambdaImpl composableLambdaImpl2, final ComposableLambdaImpl composableLambdaImpl3, final ComposableLambdaImpl composableLambdaImpl4, androidx.compose.runtime.a aVar, final int i) {
        GapComposer composer = aVar.h(956770884);
        // Value 4 is set when composer.I(bVar) is true, else 2; f likewise sets 32 or 16.
        int i2 = i | (composer.I(bVar) ? 4 : 2) | (composer.c(f) ? 32 : 16);
        // The second argument is false only when bit 0 is clear and bits 1, 4, 7, 10, 13 and 16
        // are all set, since 74899 and 74898 differ only in bit 0.
        if (composer.o(i2 & 1, (i2 & 74899) != 74898)) {
            // The first slot parameter goes last in this list, and this list order is what
            // LayoutKt.b receives.
            List slots = CollectionUtils.mutableListOf(new Function2[]{composableLambdaImpl2, composableLambdaImpl3, composableLambdaImpl4, composableLambdaImpl});
            // True only when bits 4 to 6 of i2 equal 32, e.g. when the caller set none of them and
            // composer.c(f) was true. In that case the policy is rebuilt even if one was
            // remembered.
            boolean fractionChanged = (i2 & 112) == 32;
            Object remembered = composer.v();
            a$a_2$a emptyMarker = androidx.compose.runtime.a.a_2.a;
            if (fractionChanged || remembered == emptyMarker) {
                remembered = new SplitMeasurePolicy(f);
                composer.p(remembered);
            }
            final MultiContentMeasurer multiContentMeasurer = (MultiContentMeasurer) remembered;
            final ComposableLambdaImpl content = LayoutKt.b(slots);
            boolean measurerChanged = composer.I(multiContentMeasurer);
            Object rememberedPolicy = composer.v();
            if (measurerChanged || rememberedPolicy == emptyMarker) {
                rememberedPolicy = new MultiContentMeasurePolicy(multiContentMeasurer);
                composer.p(rememberedPolicy);
            }
            final MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            final int hashCode = Long.hashCode(composer.T);
            final ComposeLayoutInfo layoutInfo = composer.O();
            final androidx.compose.ui.b modifier = ComposedModifierKt.d(composer, bVar);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                ComposeUtils.cancel();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, layoutInfo, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, modifier, ComposeUiNode.Companion.d);
            content.invoke(composer, 0);
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restarter captures the original i, not i2, together with every parameter.
            scope.d = new LayoutWithSlotsRestarter(bVar, f, composableLambdaImpl, composableLambdaImpl2, composableLambdaImpl3, composableLambdaImpl4, i);
        }
    }
}
