/*
 * Renders each annotated range of a text as its own layout node, whose content is the composable
 * stored in that range and which receives the substring the range covers. Each node uses the
 * shared ListMeasurePolicy, and defaultContent offers an empty pair of placeholder and content
 * lists.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class SegmentListRenderer {

    public static final Pair<List<AnnotatedString.Range<InlinePlaceholder>>, List<AnnotatedString.Range<ComposableFunction3<String, androidx.compose.runtime.a, Integer, Unit>>>> defaultContent;
    static {
        EmptyList emptyList;
        // Both halves of the pair are the same empty list instance.
        defaultContent = new Pair(emptyList = EmptyList.a, emptyList);
    }

    public static final void renderSegments(AnnotatedString text, List<AnnotatedString.Range<ComposableFunction3<String, androidx.compose.runtime.a, Integer, Unit>>> segments, androidx.compose.runtime.a composer, int flags) {
        Object obj;
        GapComposer composer2 = composer.h(-1794596951);

        int i2;
        if ((flags & 6) == 0) {
            i2 = (composer2.I(text) ? 4 : 2) | flags;
        } else {
            i2 = flags;
        }
        if ((flags & 48) == 0) {
            i2 |= (composer2.w(segments)) ? 32 : 16;
        }
        if (composer2.o(i2 & 1, (i2 & 19) != 18)) {
            int size = segments.size();
            // An empty segments list emits nothing; each range makes its own pass through the node
            // steps below.
            for (int i4 = 0; i4 < size; i4++) {
                AnnotatedString.Range range = (AnnotatedString.Range)segments.get(i4);
                ComposableFunction3 ref = (ComposableFunction3)range.item;
                int i5 = range.start;
                int i6 = range.end;
                Object v = composer2.v();
                // Either way the policy ends up as ListMeasurePolicy.INSTANCE, since that single
                // object is the one stored.
                if (v == androidx.compose.runtime.a.a_2.a) {
                    Object v2 = ListMeasurePolicy.INSTANCE;
                    composer2.p(v2);
                    obj = v2;
                } else {
                    obj = v;
                }
                MeasurePolicy policy = (MeasurePolicy)obj;
                int hashCode = Long.hashCode(composer2.T);
                ComposeLayoutInfo layoutInfo = composer2.O();
                androidx.compose.ui.b modifier = ComposedModifierKt.d(composer2, androidx.compose.ui.b.a.b);
                ComposeUiNode.D.getClass();
                Function0 ref2 = ComposeUiNode.Companion.b;
                // With no applier the helper is called, and if it returns, throw null raises
                // NullPointerException.
                if (composer2.a_4 == null) {
                    ComposeUtils.throwInvalidApplier();
                    throw null;
                }
                composer2.z();
                if (composer2.S) {
                    composer2.B(ref2);
                } else {
                    composer2.n();
                }
                ComposeSemanticsHelpers.changedKeyEffect(composer2, policy, ComposeUiNode.Companion.f);
                ComposeSemanticsHelpers.changedKeyEffect(composer2, layoutInfo, ComposeUiNode.Companion.e);
                ComposeSemanticsHelpers.changedKeyEffect(composer2, hashCode, ComposeUiNode.Companion.g);
                ComposeSemanticsHelpers.runOnceEffect(composer2, ComposeUiNode.Companion.h);
                ComposeSemanticsHelpers.changedKeyEffect(composer2, modifier, ComposeUiNode.Companion.d);
                // The range's start and end pick the substring passed to the content with flag
                // word 0; for example, start 2 and end 5 on hello pass llo.
                ref.invoke(text.subSequence(i5, i6).text, composer2, 0);
                composer2.T(true);
            }
        }
        else {
            composer2.C();
        }
        // The restart lambda keeps flags, text and segments, not any per-range values.
        androidx.compose.runtime.g v11 = composer2.V();
        if (v11 != null) {
            v11.d = new ComposeLambda(flags, 0, text, segments);
        }
    }
}
