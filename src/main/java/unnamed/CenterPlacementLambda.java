/*
 * When invoked with a placement scope, positions a placeable at the centre of a parent of the
 * stored width and height. Each offset is half the difference between the parent size and one of
 * the placeable's stored dimension values, rounded through DensityRounder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CenterPlacementLambda implements Function1 {
    public final int parentWidth;
    public final androidx.compose.ui.layout.p placeable;
    public final int parentHeight;

    public CenterPlacementLambda(final int parentWidth, final int parentHeight, final androidx.compose.ui.layout.p placeable) {
        this.parentWidth = parentWidth;
        this.placeable = placeable;
        this.parentHeight = parentHeight;
    }

    @Override
    public final Object invoke(final Object scope) {
        // Example: parentWidth 100 and a_4 of 61 give 19.5 before rounding. A placeable larger
        // than the parent gives a negative offset.
        androidx.compose.ui.layout.p.a.h((androidx.compose.ui.layout.p.a) scope, this.placeable, DensityRounder.round((this.parentWidth - this.placeable.a_4) / 2.0f), DensityRounder.round((this.parentHeight - this.placeable.c) / 2.0f));
        return Unit.INSTANCE;
    }
}
