/*
 * Mutable holder for grid layout bookkeeping. It starts with no offsets array, zero minimum and
 * maximum widths, and an empty item list, while the other fields keep Java defaults.
 */
package unnamed;

import java.util.ArrayList;

public final class GridLayoutState {
    public int[] offsets;
    public int spanCount;
    public final ArrayList items;
    public int minWidth;
    public int maxWidth;
    public int columnCount;
    public int endIndex;
    public boolean isFull;
    public int rowCount;
    public int startIndex;
    public GridCell cursor;

    public GridLayoutState() {
        offsets = null;
        minWidth = 0;
        maxWidth = 0;
        items = new ArrayList();
    }
}
