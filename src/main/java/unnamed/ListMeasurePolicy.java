/*
 * Measure policy that measures every child with the same incoming constraints and places them
 * through PlacementLambda, sizing the layout from the constraints instead of from the children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.MeasureResult;

public final class ListMeasurePolicy implements MeasurePolicy {

    /**
     * Shared instance that SegmentListRenderer remembers as its layout policy.
     */
    public static final ListMeasurePolicy INSTANCE = new ListMeasurePolicy();

    @Override
    public final MeasureResult measure(androidx.compose.ui.layout.l scope, List<? extends MeasurableLayout> list, long constraints) {
        ArrayList placeables = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            placeables.add(((MeasurableLayout)obj).measure(constraints));
        }
        return androidx.compose.ui.layout.l.q1(scope, ConstraintsUtils.width(constraints), ConstraintsUtils.height(constraints), new PlacementLambda(0, placeables));
    }
}
