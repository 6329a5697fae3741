/*
 * Measures four slots of child measurables, read by position as image, start, end and kicker, and
 * sizes the layout to the full constraint width. The image and end slots are measured first
 * because the start slot's constraints are built from their values, and the spacing scales the
 * image's h() value. Placement itself is left to a SplitPlacement built from the results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SplitMeasurePolicy implements MultiContentMeasurer {

    public final float spacing;

    public SplitMeasurePolicy(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public final LayoutResult measure(
        final androidx.compose.ui.layout.l scope,
        final List<? extends List<? extends MeasurableLayout>> measurables,
        final long constraints
    ) {
        // measurables must hold at least four lists, or get throws IndexOutOfBoundsException.
        List imageMeasurables = (List) measurables.get(0);
        List startMeasurables = (List) measurables.get(1);
        List endMeasurables = (List) measurables.get(2);
        List kickerMeasurables = (List) measurables.get(3);

        ArrayList imagePlaceables = new ArrayList(CollectionUtils.sizeOrDefault(imageMeasurables, 10));
        for (Object item : imageMeasurables) {
            MeasurableLayout it = (MeasurableLayout) item;
            imagePlaceables.add(it.measure(constraints));
        }
        // Each slot measures all its children but keeps only what CollectionsKt.M returns for it;
        // a null result makes that slot's h() and U() values count as 0.
        final androidx.compose.ui.layout.p availableImagePlaceable =
            (androidx.compose.ui.layout.p) CollectionsKt.M(0, (List) imagePlaceables);
        int imageHeight = availableImagePlaceable != null ? availableImagePlaceable.h() : 0;
        int imageWidth = availableImagePlaceable != null ? availableImagePlaceable.U() : 0;
        // The product is truncated toward zero: an h() of 200 with spacing 0.1 gives 20, and 0.15
        // on 30 gives 4.
        final int spacingPx = (int) (((float) imageHeight) * this.spacing);

        ArrayList endPlaceables = new ArrayList(CollectionUtils.sizeOrDefault(endMeasurables, 10));
        for (Object item : endMeasurables) {
            MeasurableLayout it = (MeasurableLayout) item;
            endPlaceables.add(it.measure(constraints));
        }
        final androidx.compose.ui.layout.p endPlaceable =
            (androidx.compose.ui.layout.p) CollectionsKt.M(0, (List) endPlaceables);
        int endHeight = endPlaceable != null ? endPlaceable.h() : 0;
        int endWidth = endPlaceable != null ? endPlaceable.U() : 0;

        ArrayList startPlaceables = new ArrayList(CollectionUtils.sizeOrDefault(startMeasurables, 10));
        for (Object item : startMeasurables) {
            MeasurableLayout it = (MeasurableLayout) item;
            // Each start child gets ConstraintsUtils.copy of the incoming constraints with
            // endWidth, 0, the value imageHeight + endHeight - spacingPx passed twice, and 2; with
            // 200, 40 and 20 that value is 220.
            long startConstraints = ConstraintsUtils.copy(
                constraints,
                endWidth,
                0,
                imageHeight + endHeight - spacingPx,
                imageHeight + endHeight - spacingPx,
                2
            );
            startPlaceables.add(it.measure(startConstraints));
        }
        final androidx.compose.ui.layout.p containerPlaceable =
            (androidx.compose.ui.layout.p) CollectionsKt.M(0, (List) startPlaceables);
        int containerWidth = containerPlaceable != null ? containerPlaceable.U() : 0;

        ArrayList kickerPlaceables = new ArrayList(CollectionUtils.sizeOrDefault(kickerMeasurables, 10));
        for (Object item : kickerMeasurables) {
            MeasurableLayout it = (MeasurableLayout) item;
            kickerPlaceables.add(it.measure(constraints));
        }
        final androidx.compose.ui.layout.p kickerPlaceable =
            (androidx.compose.ui.layout.p) CollectionsKt.M(0, (List) kickerPlaceables);
        // The height adds spacingPx where the start constraints subtract it: 200, 40 and 20 give
        // 260.
        return androidx.compose.ui.layout.l.q1(
            scope,
            ConstraintsUtils.width(constraints),
            imageHeight + endHeight + spacingPx,
            new SplitPlacement(containerPlaceable, spacingPx, endPlaceable, imageHeight,
                availableImagePlaceable, containerWidth, imageWidth, kickerPlaceable)
        );
    }
}
