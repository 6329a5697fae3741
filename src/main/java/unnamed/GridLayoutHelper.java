/*
 * Builds one measured row of a lazy grid. spanProvider gives the row's first item index and the
 * span of each item. Each item is then measured with a fixed-width constraint taken from the
 * column tables, while a running column counter advances by each span. The row records the spacing
 * chosen for it.
 */
package unnamed;

public final class GridLayoutHelper {
    public final MixedFieldHolder columnInfo;
    public final int columnCount;
    public final InterceptorChain spanProvider;
    /**
     * The same holder as columnInfo. Its primary array holds per-column widths and its secondary
     * array holds per-column offsets, and computeWidth reads both as int[].
     */
    public final MixedFieldHolder columns;
    public final int spanCount;
    public final LazyGridItemFactory measurer;

    public GridLayoutHelper(MixedFieldHolder mixedFieldHolder, int columnCount, int spanCount, LazyGridItemFactory lazyGridItemFactory, InterceptorChain interceptorChain) {
        this.columnInfo = mixedFieldHolder;
        this.columns = mixedFieldHolder;
        this.columnCount = columnCount;
        this.spanCount = spanCount;
        this.measurer = lazyGridItemFactory;
        this.spanProvider = interceptorChain;
    }

    public final MeasuredGridRow createRow(int index) {
        int spacing;
        GridLineInfo line = this.spanProvider.lineInfo(index);
        int firstIndex = line.firstItemIndex;
        int size = line.spans.size();
        // Spacing is zero for an empty line or when the line's items end exactly at columnCount.
        // For example, with columnCount 10, a line of 2 items starting at 8 gets 0, and one
        // starting at 4 gets spanCount.
        if (size == 0 || firstIndex + size == this.columnCount) {
            spacing = 0;
        } else {
            spacing = this.spanCount;
        }
        MeasuredLazyItem[] items = new MeasuredLazyItem[size];
        int column = 0;
        for (int offset = 0; offset < size; offset++) {
            // The span value is narrowed to int. With spans [1, 2], the items start at columns 0
            // and 1, and column then reaches 3.
            int span = (int) ((ItemSpan) line.spans.get(offset)).value;
            items[offset] = this.measurer.createItem(firstIndex + offset, computeWidth(column, span), column, span, spacing);
            column += span;
        }
        return new MeasuredGridRow(index, items, this.columnInfo, line.spans, spacing);
    }

    public final long computeWidth(int start, int span) {
        int width;
        int[] widths = (int[]) this.columns.primary;
        if (span == 1) {
            width = widths[start];
        } else {
            // A multi-column item runs from the start of its first column to the end of its last.
            // For example, start 1 and span 2 give end 2, so the width is widths[2] + offsets[2] -
            // offsets[1].
            int end = (start + span) - 1;
            int[] offsets = (int[]) this.columns.secondary;
            width = (widths[end] + offsets[end]) - offsets[start];
        }
        // Negative results are clamped to 0 so the constraint bounds are never negative.
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            Requirements.raise("width must be >= 0");
        }
        // The width is passed as both of the first two bounds, with 0 and Integer.MAX_VALUE as the
        // other two.
        return ConstraintsUtil.create(width, width, 0, 0x7fffffff);
    }
}
