/*
 * Emits a subcomposed box. It builds a topStart box policy and keeps one SubcomposeMeasure for
 * that policy and container across calls, replacing it only when either has changed. It then
 * passes the measure and the modifier to SubcomposeLayoutKt.a. The scope from composer.V receives
 * a ComposeContentLambda3 holding the same arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.SubcomposeLayoutKt;

import kotlin.jvm.functions.Function2;

public final class BoxWithSubcomposeKt {

    public static final void BoxWithSubcompose(androidx.compose.ui.b modifier, AlignmentStrategy alignmentStrategy, ComposableLambdaImpl container, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(380139498);
        // The modifier pair gets 4 or 2 only when (changed & 6) is zero; otherwise changed is kept
        // as passed. 0x1b0 is ORed in unconditionally.
        int dirty = ((changed & 6) == 0 ? (composer.I(modifier) ? 4 : 2) | changed : changed) | 0x1b0;
        if ((changed & 3072) == 0) {
            dirty |= composer.w(container) ? 2048 : 1024;
        }
        if (composer.o(dirty & 1, (dirty & 1171) != 1170)) {
            BiasedAlignment topStart = AlignmentStrategy.Companion.topStart;
            // The passed alignmentStrategy is replaced by topStart, and topStart is also the value
            // the restart lambda receives.
            alignmentStrategy = topStart;
            LayoutPolicy policy = ModifierLayoutUtils.boxPolicy(topStart, false);
            // True only when the container pair equals 2048, the value set above when
            // composer.w(container) returns true.
            boolean containerChanged = (dirty & 7168) != 2048 ? false : true;
            boolean invalid = composer.I(policy) | containerChanged;
            Object measure = composer.v();
            // The object from composer.v() is reused unless something changed or it equals the
            // sentinel androidx.compose.runtime.a.a_2.a.
            if (invalid || measure == androidx.compose.runtime.a.a_2.a) {
                measure = new SubcomposeMeasure(policy, container);
                composer.p(measure);
            }
            SubcomposeLayoutKt.a(modifier, (Function2) measure, composer, dirty & 14, 0);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ComposeContentLambda3(modifier, alignmentStrategy, container, changed);
        }
    }
}
