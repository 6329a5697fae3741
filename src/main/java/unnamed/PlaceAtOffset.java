/*
 * Function object that, given a Placeable.PlacementScope, hands the stored Placeable and the two
 * stored ints to PlacementScope.h, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceAtOffset implements Function1 {
    public final androidx.compose.ui.layout.Placeable layout;
    public final int startIndex;
    public final int endIndex;

    /**
     * The ints come before the Placeable in the parameter order, unlike the field order.
     */
    public PlaceAtOffset(int startIndex, int endIndex, androidx.compose.ui.layout.Placeable placeable) {
        this.layout = placeable;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int endIndex = this.endIndex;
        androidx.compose.ui.layout.Placeable placeable = this.layout;
        androidx.compose.ui.layout.Placeable.PlacementScope.h((androidx.compose.ui.layout.Placeable.PlacementScope) obj, placeable, this.startIndex, endIndex);

        return Unit.INSTANCE;
    }
}
