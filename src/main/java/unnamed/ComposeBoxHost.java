/*
 * Emits one layout node with a top-start box measure policy, a modifier that carries an enabled
 * listener, and the given content, following the composer's group and node steps. If the composer
 * says the body can be skipped, it calls C instead. In both cases it leaves a restart lambda on
 * the current scope so the node can recompose later.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ComposeBoxHost {
    public static void ComposeBox(androidx.compose.ui.b modifier, boolean z, ComposableLambdaImpl content, androidx.compose.runtime.a parentComposer, int i) {
        GapComposer composer = parentComposer.h(158050950);
        // After 54 is merged in, dirty & 147 always contains 18. It therefore equals 146, the
        // skip-eligible value, only when i has bit 128 set and bit 1 clear.
        int dirty = i | 54;
        if (composer.o(dirty & 1, (dirty & 147) != 146)) {
            composer.J(1211858778);
            // Caches the listener lambda in the slot table, so the lambda is created on first
            // composition and reused on every recomposition.
            Object cached = composer.v();
            if (cached == androidx.compose.runtime.a.a_2.a) {
                cached = new ModifierConfigLambda(2);
                composer.p(cached);
            }
            Function1 function1 = (Function1) cached;
            androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b listenerModifier = ModifierUtils.withEnabledListener(emptyModifier, false, function1);
            composer.T(false);
            BiasedAlignment alignment = AlignmentStrategy.Alignments.TopStart;
            MeasurePolicy passthroughLayout = ModifierLayoutUtils.getMeasurePolicy(alignment, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();
            androidx.compose.ui.b compositionHostModifier = ComposedModifierKt.d(composer, listenerModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // A node can be emitted only when the composer has an applier; otherwise this throws.
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            // While inserting, S is true and a new node is built with the constructor; otherwise
            // the existing node is reused.
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            // Pushes the measure policy, the local map, the key hash and the modifier onto the
            // node, in the same order as the other box hosts.
            ComposeSemanticsHelpers.changedKeyEffect(composer, passthroughLayout, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, compositionHostModifier, ComposeUiNode.Companion.d);
            content.invoke(composer, 6);
            composer.T(true);
            // The parameters are overwritten so that the restart lambda below captures the empty
            // modifier and true, which are the values the body used.
            modifier = emptyModifier;
            z = true;
        } else {
            composer.C();
        }
        // The restart lambda is stored only when a recompose scope exists.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ShimmerBoxContent(modifier, z, content, i);
        }
    }
}
