/*
 * Builds measured lazy grid items. For an index it reads the content and key from the item
 * provider and measures with the given constraints. It takes the item's cross-axis size from
 * whichever dimension those constraints fix.
 */
package unnamed;

import java.util.List;

public final class LazyGridItemFactory extends MeasuredItemProvider {
    public final LazyMeasureScope measureScope;
    public final androidx.compose.foundation.lazy.grid.b gridInfo;
    public final int slotCount;
    public final int spanCount;
    public final long spacing;
    public final LazyGridItemProvider itemProvider;
    /**
     * Holds the same scope as measureScope. This field is used for measuring, and the other one
     * supplies the layout direction.
     */
    public final LazyMeasureScope measureScopeCopy;
    public final int firstIndex;

    public LazyGridItemFactory(LazyGridItemProvider provider, LazyMeasureScope lazyMeasureScope, int i, androidx.compose.foundation.lazy.grid.b grid, int i2, int i3, long j) {
        super(2);
        this.measureScope = lazyMeasureScope;
        this.gridInfo = grid;
        this.slotCount = i2;
        this.spanCount = i3;
        this.spacing = j;
        this.itemProvider = provider;
        this.measureScopeCopy = lazyMeasureScope;
        this.firstIndex = i;
    }

    /**
     * Width wins: fixed-width constraints give the cross-axis size from their width. Otherwise
     * InlineChecks.fail is called when height is not fixed, and then the fixed height is read.
     */
    public final MeasuredLazyItem createItem(int i, long j, int i2, int i3, int i4) {
        int crossAxisSize;
        LazyGridItemProvider provider = this.itemProvider;
        Object content = provider.getContent(i);
        Object key = provider.itemProvider.getKey(i);
        List list = measure(this.measureScopeCopy, i, j);
        if (ConstraintsHelper.hasFixedWidth(j)) {
            crossAxisSize = ConstraintsHelper.getFixedWidth(j);
        } else {
            if (!ConstraintsHelper.hasFixedHeight(j)) {
                InlineChecks.fail("does not have fixed height");
            }
            crossAxisSize = ConstraintsHelper.getFixedHeight(j);
        }
        // Slot count, span count and spacing come from the factory's fields. i4 follows the
        // cross-axis size, and the constraints j, i2 and i3 are passed through unchanged.
        return new MeasuredLazyItem(i, content, crossAxisSize, i4, this.measureScope.measureScope.getLayoutDirection(), this.slotCount, this.spanCount, list, this.spacing, key, this.gridInfo.m, j, i2, i3);
    }
}
