/*
 * Helpers that return altered copies of a loaded search-results state through its copy$default
 * method. resetSearchState moves the display back to Initial and keeps a scroll position to
 * restore. replaceItemAt rebuilds the carousel list with one entry's action swapped.
 */
package com.peltador.cooking.search;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.CollectionUtils;
import unnamed.GridItemData;
import unnamed.ListFactory;

public final class SearchStateKt {
    /**
     * The result has its display state set to Initial, a true flag and the chosen position, and
     * the other values follow the copy's defaults.
     */
    public static final SearchResultsState.Loaded resetSearchState(SearchResultsState.Loaded loaded) {
        Integer position;
        SearchDisplayState.Initial initial = SearchDisplayState.Initial.INSTANCE;
        SearchDisplayState searchDisplayState = loaded.displayState;
        SearchDisplayState.Grid grid = searchDisplayState instanceof SearchDisplayState.Grid ? (SearchDisplayState.Grid) searchDisplayState : null;
        GridItemData gridData;
        // The position comes from the grid only when the display is a Grid with grid data; for
        // example, grid data at position 12 gives 12, while an Initial display falls back to
        // savedPosition.
        if (grid != null && (gridData = grid.gridData) != null) {
            position = gridData.position;
        } else {
            position = loaded.savedPosition;
        }
        return SearchResultsState.Loaded.copy$default(loaded, initial, null, null, null, null, false, null, null, true, position, 254);
    }

    /**
     * If targetIndex matches no entry, including a negative index, every entry is copied unchanged
     * into the new list.
     */
    public static final SearchResultsState.Loaded replaceItemAt(SearchResultsState.Loaded loaded, int targetIndex, CollectionFolderAction action) {
        Iterable iterable = loaded.carousels;
        int currentIndex = 0;
        // The new list is sized from the carousel count when that is known, and from 10 otherwise.
        ArrayList arrayList = new ArrayList(ListFactory.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = currentIndex + 1;
            // The counter is negative only after it overflows past Integer.MAX_VALUE, and in that
            // case the loop throws.
            if (currentIndex >= 0) {
                CarouselEntry carouselEntry = (CarouselEntry) item;
                // Only the entry at targetIndex is rebuilt, keeping its descriptor with the new
                // action; for example, with three entries and targetIndex 1, only the second is
                // replaced.
                arrayList.add(targetIndex == currentIndex ? new CarouselEntry(carouselEntry.descriptor, action) : carouselEntry);
                currentIndex = nextIndex;
            } else {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
        }
        return SearchResultsState.Loaded.copy$default(loaded, null, arrayList, null, null, null, false, null, null, false, null, 2045);
    }
}
