/*
 * Turns one item's measured placeables into a MeasuredLazyItem. It copies in layout-wide settings
 * captured at construction: the reverse flag, both alignments, cross-axis spacing, content offset,
 * constraints, and the ItemAnimatorState held by itemsState. Only two values are worked out on
 * each call: the spacing after the item and the layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class LazyGridItemMeasurer extends MeasuredItemFactory {
    public final boolean reverseLayout;
    public final GridMeasureScope layoutScope;
    public final int totalItemCount;
    public final int spacing;
    public final Alignments.Horizontal horizontalArrangement;
    public final Alignments.Vertical verticalArrangement;
    public final int crossAxisSpacing;
    public final int contentOffset;
    public final long constraintsValue;
    public final androidx.compose.foundation.lazy.b itemsState;

    public LazyGridItemMeasurer(long j, boolean reverseLayout, LazyLayoutItemsProvider itemsProvider,
            GridMeasureScope layoutScope, int totalItemCount, int spacing, Alignments.Horizontal horizontalArrangement,
            Alignments.Vertical verticalArrangement, int crossAxisSpacing, int contentOffset, long constraintsValue,
            androidx.compose.foundation.lazy.b itemsState) {
        super(j, reverseLayout, itemsProvider, layoutScope);
        this.reverseLayout = reverseLayout;
        this.layoutScope = layoutScope;
        this.totalItemCount = totalItemCount;
        this.spacing = spacing;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.crossAxisSpacing = crossAxisSpacing;
        this.contentOffset = contentOffset;
        this.constraintsValue = constraintsValue;
        this.itemsState = itemsState;
    }

    @Override
    public final MeasuredLazyItem createItem(int i, Object key, Object contentType,
            List<? extends androidx.compose.ui.layout.p> list, long j) {
        // The last index (totalItemCount - 1) gets no trailing spacing and every other index gets
        // spacing. For example, with 5 items and spacing 8, index 4 gets 0 and index 3 gets 8.
        // With totalItemCount 0, no index matches, so every item gets spacing.
        int spacingAfter = i == this.totalItemCount - 1 ? 0 : this.spacing;
        // Layout direction is read from the subcompose scope on each call rather than stored, so
        // items created after a direction change use the new direction.
        LayoutDirection layoutDirection = this.layoutScope.subcomposeScope.getLayoutDirection();
        ItemAnimatorState<MeasuredLazyItem> observableState = this.itemsState.o;
        boolean z = this.reverseLayout;
        Alignments.Horizontal horizontalAlignment = this.horizontalArrangement;
        Alignments.Vertical verticalAlignment = this.verticalArrangement;
        int crossSpacing = this.crossAxisSpacing;
        int offset = this.contentOffset;
        long constraints = this.constraintsValue;
        // The j received here goes to the item as its last argument, while the constructor's own j
        // went only to the superclass.
        return new MeasuredLazyItem(i, list, z, horizontalAlignment, verticalAlignment, layoutDirection, crossSpacing,
                offset, spacingAfter, constraints, key, contentType, observableState, j);
    }
}
