/*
 * Compose layout node holding an invalidateOnChange flag and a block from Density3 to
 * PackedOffset; its measure step measures the child and passes the placeable on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureResult;

public final class OffsetLayoutModifier extends androidx.compose.ui.b.c implements androidx.compose.ui.node.b {
    public boolean invalidateOnChange;
    public Function1<? super Density3, PackedOffset> block;

    public OffsetLayoutModifier() {
        throw null;
    }

    @Override
    public final boolean T1() {
        return false;
    }

    @Override
    public final MeasureResult c(androidx.compose.ui.layout.l measure, MeasurableLayout measurable, long constraints) {
        // The child is measured once with the incoming constraints unchanged; q1 then receives the
        // placeable's a_4 and c, and a SwitchingLambda with selector 3 that captures this node and
        // the placeable.
        androidx.compose.ui.layout.p placeable = measurable.measure(constraints);
        return androidx.compose.ui.layout.l.q1(measure, placeable.a_4, placeable.c, new SwitchingLambda(3, this, placeable));
    }

    public OffsetLayoutModifier(int i) {
    }
}
