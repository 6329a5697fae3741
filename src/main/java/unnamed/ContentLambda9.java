/*
 * Two-slot composable lambda whose mode is fixed by which constructor ran. Mode 0 forwards both
 * slots to DialogDefaults.content with changed flags derived from the constant 7, whatever the
 * caller passed. Mode 1 emits a layout node with a column measure policy, top arrangement and
 * start alignment. It then composes the first slot and then the second inside that node, and it
 * skips any slot that is null.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

public final class ContentLambda9 implements Function2 {
    public final int kind;
    public final Function2 first;
    public final Function2 second;

    // The int only selects this overload; it is not stored
    public ContentLambda9(Function2 function2, Function2 function22, int flags) {
        this.kind = 0;
        this.first = function2;
        this.second = function22;
    }

    /**
     * This two-argument constructor selects the layout mode, kind 1.
     */
    public ContentLambda9(Function2 function2, Function2 function22) {
        this.kind = 1;
        this.first = function2;
        this.second = function22;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Integer changed = (Integer) p1;
        switch (this.kind) {
            case 0:
                changed.getClass();
                // The caller's changed value is only null-checked here; the flags passed on are
                // always computed from 7.
                DialogDefaults.content(this.first, this.second, composer, ComposeCompat.changedFlags(7));
                return Unit.INSTANCE;
            default:
                int flags = changed;
                // Only (flags & 3) == 2 yields false. For example, flags 2 gives false, while
                // flags 0, 1 or 3 give true.
                boolean shouldCompose = (flags & 3) != 2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.R(flags & 1, shouldCompose)) {
                    Function2 function2 = this.first;
                    Function2 function22 = this.second;
                    // The measure policy, compound key, current locals and modifier are all
                    // gathered first, because the set calls below write them into the node.
                    MeasurePolicy policy = ColumnKt.measurePolicy(Arrangements.top, AlignmentDefaults.start, gapComposer, 0);
                    int compositeKey = Long.hashCode(gapComposer.T);
                    CompositionLocalMap locals = gapComposer.l();
                    Modifier modifier = androidx.compose.ui.b.d(gapComposer, ModifierCompanion.instance);
                    ComposeInternals.companion.getClass();
                    Function0 function0 = androidx.compose.ui.node.d.b;
                    gapComposer.e0();
                    if (gapComposer.S) {
                        gapComposer.k(function0);
                    } else {
                        gapComposer.n0();
                    }
                    // The node's properties are written in a fixed order: measure policy, locals,
                    // compound key, an update step, then modifier.
                    ComposeCompat.set(gapComposer, policy, androidx.compose.ui.node.d.f);
                    ComposeCompat.set(gapComposer, locals, androidx.compose.ui.node.d.e);
                    ComposeCompat.set(gapComposer, compositeKey, androidx.compose.ui.node.d.g);
                    ComposeCompat.applyUpdate(gapComposer, androidx.compose.ui.node.d.h);
                    ComposeCompat.set(gapComposer, modifier, androidx.compose.ui.node.d.d);
                    // Both branches pass a distinct constant to a0 and then call p(false), so the
                    // composer sees the same pair of calls whether or not the slot is null.
                    if (function2 != null) {
                        gapComposer.a0(-176246013);
                        function2.invoke(gapComposer, 0);
                        gapComposer.p(false);
                    } else {
                        gapComposer.a0(-176192197);
                        gapComposer.p(false);
                    }
                    if (function22 != null) {
                        gapComposer.a0(-176142628);
                        function22.invoke(gapComposer, 0);
                        gapComposer.p(false);
                    } else {
                        gapComposer.a0(-176082085);
                        gapComposer.p(false);
                    }
                    gapComposer.p(true);
                } else {
                    gapComposer.U();
                }
                return Unit.INSTANCE;
        }
    }
}
