/*
 * Composable that lays out a full-width column, padded by 10 and end-aligned, containing a
 * VideoPlayerPane for the state's media, title and caption. It follows the generated Compose
 * pattern. A dirty bit mask records which parameters changed, the body is skipped when nothing
 * changed and the composer allows it, otherwise a layout node and its child are emitted. A
 * RestartLambda is then registered so the scope can recompose with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentColumn {
    public static final void content(androidx.compose.ui.b modifier, VideoPlayerState videoPlayerState, Function1 function1, androidx.compose.runtime.a parentComposer, int changed) {
        videoPlayerState.getClass();
        GapComposer composer = parentComposer.h(1667906526);
        // Bits 6 mark the modifier slot as unchanged; the running body uses the companion
        // modifier, not the one passed in.
        int dirty = changed | 6;
        if ((changed & 48) == 0) {
            // Each parameter has a three-bit slot: 32 or 256 means it differs from the last
            // composition, 16 or 128 that it is the same. Slots the caller already filled are
            // kept.
            dirty |= composer.w(videoPlayerState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.w(function1) ? 256 : 128;
        }
        androidx.compose.ui.b usedModifier;
        // The second argument is false only when bit 0 is clear and both parameters are marked
        // same. For example, changed = 0 with both unchanged gives dirty 150, and 150 & 147 = 146.
        // When composer.o returns false, C skips the group.
        if (composer.o(dirty & 1, (dirty & 147) != 146)) {
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b padded = HashCombiner.padded(10.0f, composer, SizeModifiers.fillWidth(companion, 1.0f));
            androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.end, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            LocalsSnapshot locals = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, padded);
            ComposeUiNode.D.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            // Nodes can only be emitted while the composer has an applier; without one,
            // invalidApplier runs and the method goes no further.
            if (composer.a_4 != null) {
                composer.z();
                // While inserting, the node is created with ComposeUiNode's constructor function;
                // otherwise the existing node is reused.
                if (composer.S) {
                    composer.B(function0);
                } else {
                    composer.n();
                }
                ComposeSemanticsHelpers.set(composer, measurePolicy, ComposeUiNode.Companion.f);
                ComposeSemanticsHelpers.set(composer, locals, ComposeUiNode.Companion.e);
                ComposeSemanticsHelpers.set(composer, hashCode, ComposeUiNode.Companion.g);
                ComposeSemanticsHelpers.init(composer, ComposeUiNode.Companion.h);
                ComposeSemanticsHelpers.set(composer, materialized, ComposeUiNode.Companion.d);
                // Shifting by 9 moves function1's slot from bits 7–9 to bits 16–18, the slot of
                // VideoPlayerPane's sixth parameter.
                VideoPlayerPane.content(null, videoPlayerState.media, videoPlayerState.title, videoPlayerState.caption, 0L, function1, composer, (dirty << 9) & 458752);
                composer.T(true);
            } else {
                ComposeUtils.invalidApplier();
                throw null;
            }
            usedModifier = companion;
        } else {
            composer.C();
            usedModifier = modifier;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restart receives the modifier actually used, which is the companion whenever the
            // body ran.
            scope.d = new RestartLambda(changed, 1, function1, usedModifier, videoPlayerState);
        }
    }
}
