/*
 * Function1 that takes its argument as an androidx.compose.ui.layout.p.a. It passes that argument,
 * the stored placeable and two zero arguments to p.a.h when kind is 0, or to p.a.j for any other
 * kind, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementBlockInvoker implements Function1 {

    public final int kind;

    public final androidx.compose.ui.layout.p placeable;

    public PlacementBlockInvoker(androidx.compose.ui.layout.p placeable, int kind) {
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object o) {
        androidx.compose.ui.layout.p.a placementScope = (androidx.compose.ui.layout.p.a) o;
        switch (kind) {
            case 0:
                androidx.compose.ui.layout.p.a.h(placementScope, this.placeable, 0, 0);
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.layout.p.a.j(placementScope, this.placeable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
