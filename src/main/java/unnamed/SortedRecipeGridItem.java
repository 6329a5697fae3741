/*
 * Composable lambda taking a modifier, a composer and change flags. It renders a RecipeFolderGrid
 * that fills the available size, takes the total count and the sort from the shared folder state,
 * and passes through the grid state, the paging items, both callbacks and the item content. The
 * save icon type, the true flag and the default content are fixed. When the composer allows a
 * skip, it calls C instead.
 */
package unnamed;

import com.peltador.cooking.coreui.helpers.CarouselItemIconType;
import com.peltador.cooking.recipebox.domain.RecipeBoxSort;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SortedRecipeGridItem implements ComposableFunction3 {
    public final SharedFolderState folderState;

    public final boolean enabled;

    public final Function1 onRecipeClick;

    public final Function2 onSaveClick;

    public final ComposableFunction3 itemContent;

    public final androidx.compose.foundation.lazy.grid.b gridState;

    public final androidx.paging.compose.b pagingItems;

    public SortedRecipeGridItem(androidx.compose.foundation.lazy.grid.b gridState, androidx.paging.compose.b pagingItems, SharedFolderState sortState, boolean enabled, Function1 onRecipeClick, Function2 onSaveClick, ComposableFunction3 itemContent) {
        this.gridState = gridState;
        this.pagingItems = pagingItems;
        this.folderState = sortState;
        this.enabled = enabled;
        this.onRecipeClick = onRecipeClick;
        this.onSaveClick = onSaveClick;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.b modifier = (androidx.compose.ui.b) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int changed = ((Integer) obj3).intValue();
        // getClass throws NullPointerException on a null modifier before anything else runs.
        modifier.getClass();
        // If the caller left bits 1 and 2 at zero, the composer checks the modifier, and the
        // result sets 4 or 2 in changed.
        if ((changed & 6) == 0) {
            changed |= composer.I(modifier) ? 4 : 2;
        }
        // 19 covers bits 0, 1 and 4. The body may be skipped only when those bits equal 18, that
        // is bits 1 and 4 set and bit 0 clear.
        if (composer.o(changed & 1, (changed & 19) != 18)) {
            androidx.compose.ui.b sizedModifier = modifier.t(SizeModifiers.fillMaxSize);
            SharedFolderState sharedFolderState = this.folderState;
            int totalCount = sharedFolderState.totalCount;
            RecipeBoxSort recipeBoxSort = sharedFolderState.sort;
            // Caches the GridSlotLambda in the slot table, so the grid receives the same instance
            // on every recomposition.
            Object cached = composer.v();
            if (cached == androidx.compose.runtime.a.a_2.a) {
                cached = new GridSlotLambda(3);
                composer.p(cached);
            }
            RecipeFolderGridKt.RecipeFolderGrid(sizedModifier, this.gridState, this.pagingItems, totalCount, recipeBoxSort, this.enabled, this.onRecipeClick, (ComposableFunction3) cached, this.onSaveClick, this.itemContent, CarouselItemIconType.SAVE, true, CodecUtils.defaultContent, composer, 12583424, 438, 0);
        } else {
            composer.C();
        }
        // Returns Unit whether the grid was composed or skipped.
        return Unit.INSTANCE;
    }
}
