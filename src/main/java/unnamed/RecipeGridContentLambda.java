/*
 * A composable content lambda that lays out a full-size carousel grid of paged items with a sort
 * bar. Construction captures the grid state, paging items, slot lambdas and sort settings. Each
 * invocation either emits the grid or takes the composer's else branch, depending on the composer
 * check.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.cooking.coreui.helpers.CarouselItemIconType;
import com.peltador.cooking.recipebox.domain.RecipeBoxSort;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecipeGridContentLambda implements Function2 {
    public final androidx.compose.foundation.lazy.grid.b lazyGridState;
    public final androidx.paging.compose.b pagingItems;
    public final CarouselItemIconType iconType;
    public final ComposableFunction3 header;
    public final Function2 content;
    public final ComposableFunction3 trailing;
    public final Function2 footer;
    public final boolean showBadge;
    public final int columns;
    public final boolean expanded;
    public final RecipeBoxSort sort;
    public final Function1 onSortChanged;

    public RecipeGridContentLambda(androidx.compose.foundation.lazy.grid.b lazyGridState, androidx.paging.compose.b pagingItems, CarouselItemIconType iconType, ComposableFunction3 header, Function2 content, ComposableFunction3 trailing, Function2 footer, boolean showBadge, int columns, boolean expanded, RecipeBoxSort sort, Function1 onSortChanged) {
        this.lazyGridState = lazyGridState;
        this.pagingItems = pagingItems;
        this.iconType = iconType;
        this.header = header;
        this.content = content;
        this.trailing = trailing;
        this.footer = footer;
        this.showBadge = showBadge;
        this.columns = columns;
        this.expanded = expanded;
        this.sort = sort;
        this.onSortChanged = onSortChanged;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a)p1;
        int i = (Integer)p2;
        // The check receives bit 0 of the changed mask and whether the mask's low two bits differ
        // from 2. The grid is emitted only when the check returns true.
        if (composer.o(i & 1, (i & 3) != 2)) {
            ContentSurface surface = SizeModifiers.FULL_SIZE;
            boolean showBadge = this.showBadge;
            // The sort bar captures showBadge, columns, expanded, sort and onSortChanged. Among
            // these, only showBadge is also passed directly to the grid.
            ComposableLambdaImpl content = ComposableLambdas.create(-831096753, new SortBarContent(showBadge, columns, expanded, sort, onSortChanged), composer);
            // Argument order matters: the new sort-bar lambda follows the trailing slot, then come
            // two nulls, and the footer comes after them. The trailing integers are packed flag
            // arguments for the grid call.
            CarouselItemGrid.showCarouselGrid(surface, this.lazyGridState, this.pagingItems, this.iconType, this.header, this.content, this.trailing, content, null, null, this.footer, false, showBadge, composer, 12583430, 0, 2816);
        } else {
            composer.C();
        }

        return Unit.INSTANCE;
    }
}
