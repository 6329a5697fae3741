/*
 * Placement callback that passes the captured placeable to the scope's g call at x = -(offsetX /
 * 2), y = 0, with the float 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceableOffsetLambda implements Function1 {
    public final androidx.compose.ui.layout.p placeable;
    public final int offsetX;

    public PlaceableOffsetLambda(androidx.compose.ui.layout.p placeable, int offsetX) {
        this.placeable = placeable;
        this.offsetX = offsetX;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.p.a placementScope = (androidx.compose.ui.layout.p.a) obj;
        // Integer division truncates toward zero, so an offsetX of 15 gives x -7 and -15 gives 7.
        placementScope.g(placeable, -(this.offsetX / 2), 0, 0.0f);

        Unit unit = Unit.INSTANCE;

        return unit;
    }
}
