/*
 * Compose restart lambda for RecipeBoxGrid. It captures the grid's fourteen arguments when it is
 * built and, on each invoke, calls RecipeBoxGrid again with them, the composer the runtime
 * supplies, and a changed-flags value.
 */
package unnamed;

import com.peltador.cooking.coreui.helpers.CarouselItemIconType;
import com.peltador.cooking.recipebox.domain.RecipeBoxSort;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecipeBoxGridLambda implements Function2 {
    /**
     * These fields are forwarded to RecipeBoxGrid in declaration order, which matches the
     * constructor's parameter order.
     */
    public final androidx.compose.ui.b modifier;
    public final androidx.compose.foundation.lazy.grid.b gridState;
    public final int columnCount;
    public final String query;
    public final boolean showHeader;
    public final androidx.paging.compose.b pagingItems;
    public final boolean showEmpty;
    public final RecipeBoxSort sort;
    public final boolean selectable;
    public final Function1 onItemClick;
    public final ComposableFunction3 listState;
    public final Function2 content;
    public final ComposableFunction3 footerState;
    public final CarouselItemIconType iconType;

    /**
     * Only the fourteen grid arguments are stored; every field is final, so repeated invokes pass
     * the same values.
     */
    public RecipeBoxGridLambda(androidx.compose.ui.b modifier, androidx.compose.foundation.lazy.grid.b gridState, int columnCount, String query, boolean showHeader, androidx.paging.compose.b pagingItems, boolean showEmpty, RecipeBoxSort sort, boolean selectable, Function1 onItemClick, ComposableFunction3 listState, Function2 content, ComposableFunction3 footerState, CarouselItemIconType iconType, int changed) {
        this.modifier = modifier;
        this.gridState = gridState;
        this.columnCount = columnCount;
        this.query = query;
        this.showHeader = showHeader;
        this.pagingItems = pagingItems;
        this.showEmpty = showEmpty;
        this.sort = sort;
        this.selectable = selectable;
        this.onItemClick = onItemClick;
        this.listState = listState;
        this.content = content;
        this.footerState = footerState;
        this.iconType = iconType;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer cast and the Integer cast throw ClassCastException if the runtime passes
        // other types.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from the constant 262145 fed through interleaveBits. They depend neither
        // on the incoming changedArg nor on any captured field, so every invoke passes the same
        // value.
        int changed = ComposeUtilsKt.interleaveBits(262145);
        // The composer and the computed flags follow the fourteen captured values, in that order.
        RecipeBoxGridKt.RecipeBoxGrid(this.modifier, this.gridState, this.columnCount, this.query, this.showHeader, this.pagingItems, this.showEmpty, this.sort, this.selectable, this.onItemClick, this.listState, this.content, this.footerState, this.iconType, composer, changed);
        return Unit.INSTANCE;
    }
}
