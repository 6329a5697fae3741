/*
 * Function0 that answers a yes/no question about a lazy grid state, with the question picked by
 * mode. Modes 1 and 2 check whether the grid's final item is among the visible items, and every
 * other mode checks the two values read through d.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyGridScrollCheck implements Function0 {
    public final int mode;
    public final androidx.compose.foundation.lazy.grid.b state;

    public LazyGridScrollCheck(androidx.compose.foundation.lazy.grid.b bVar, int i) {
        this.mode = i;
        this.state = bVar;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        androidx.compose.foundation.lazy.grid.b bVar = this.state;
        switch (i) {
            case 0:
                // False only when d.a() and d.b() are both zero or negative; a positive value in
                // either gives true.
                return !(bVar.d.a() <= 0 && bVar.d.b() <= 0);
            case 1: {
                // true once the last visible item is the final item of the grid
                GridLayoutInfo h = bVar.h();
                MeasuredLazyItem measuredLazyItem = (MeasuredLazyItem) CollectionsKt.lastOrNull(h.items);
                // -1 when no items are visible, so any positive total makes the check false.
                int lastIndex = measuredLazyItem != null ? measuredLazyItem.index : -1;
                int total = h.totalItemCount;
                // E.g. with total 10, last index 9 gives true and 8 gives false; a total of 0 or
                // less always gives false.
                return !(total <= 0 || lastIndex < total - 1);
            }
            // Same check as mode 1.
            case 2: {
                GridLayoutInfo h2 = bVar.h();
                MeasuredLazyItem measuredLazyItem2 = (MeasuredLazyItem) CollectionsKt.lastOrNull(h2.items);
                int lastIndex2 = measuredLazyItem2 != null ? measuredLazyItem2.index : -1;
                int total2 = h2.totalItemCount;
                return !(total2 <= 0 || lastIndex2 < total2 - 1);
            }
            default:
                return !(bVar.d.a() <= 0 && bVar.d.b() <= 0);
        }
    }
}
