/*
 * Composable that shows text centered in a box that fills the available size, with the theme's
 * surface color as background, 16 of padding and the theme's body typography. It computes flag
 * bits for the text, emits one layout node with a center-box measure policy, and emits the text
 * inside that node. It then registers a restart lambda so the block can be recomposed with the
 * same text and flags.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class RenderTextBlock {

    public static final void RenderText(
            String text,
            androidx.compose.runtime.a parentComposer,
            int i) {

        // Throws NullPointerException at once for null text.
        text.getClass();

        GapComposer composer = parentComposer.h(-1854577364);
        // Adds 4 to the caller's flags when composer.I(text) returns true and 2 otherwise; with i
        // = 0 the result is 4 or 2.
        int i1 = i | (composer.I(text) ? 4 : 2);

        // The body runs only when composer.o returns true for bit 0 and for whether the text bits
        // differ from 2; otherwise composer.C() is called and nothing is emitted.
        if (composer.o(i1 & 1, (i1 & 3) != 2)) {

            androidx.compose.ui.b modifier =
                    HashCombiner.padding(
                            16.0F, composer,
                            BackgroundModifiers.background(SizeModifiers.fullSize,
                                    ComposeUtilsKt3.colors(composer).surface,
                                    androidx.compose.ui.graphics.h.a));
            LayoutMeasurePolicy measurePolicy = ModifierLayoutUtils
                    .boxMeasurePolicy(AlignmentStrategy.Alignments.Center, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalValues localValues = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, modifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // A node can only be emitted while an applier is present
            if (composer.a_4 == null) {
                ComposeRuntimeChecks.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            // The node's properties are set right after the node is created or reused and before
            // its child text is emitted.
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.f);
            NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.e);
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.g);
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.h);
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d);
            // i1 & 0xe keeps bits 1 to 3, which hold the text's 2-or-4 flag, and drops bit 0; for
            // i1 = 5 the callee gets 4. Only the text, the alignment and the style are given
            // values here.
            TextFieldStyling.StyledText(text,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    new TextAlignment(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ComposeUtilsKt3.typography(composer).body,
                    composer, i1 & 0xe, 0, 65022);
            composer.T(true);
        } else {
            composer.C();
        }

        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restart lambda gets the original i rather than i1, so a re-run recomputes the
            // text bit itself.
            scope.d = new TextRestartLambda(i, 2, text);
        }
    }
}
