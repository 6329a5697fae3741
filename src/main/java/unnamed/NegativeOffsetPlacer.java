/*
 * Places a stored placeable with a fixed negative offset. invoke passes it to placeScope.g with
 * -offset, a y of 0 and a z-index of 0, so an offset of 12 gives -12.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NegativeOffsetPlacer implements Function1 {

    public final androidx.compose.ui.layout.p placeable;
    public final int offset;

    public NegativeOffsetPlacer(androidx.compose.ui.layout.p placeable, int offset) {
        super();
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object scope) {
        androidx.compose.ui.layout.p.a placeScope = (androidx.compose.ui.layout.p.a) scope;
        androidx.compose.ui.layout.p placeable = this.placeable;
        int offset = this.offset;
        int y = 0;
        float zIndex = 0;

        placeScope.g(placeable, -offset, y, zIndex);
        return Unit.INSTANCE;
    }
}
