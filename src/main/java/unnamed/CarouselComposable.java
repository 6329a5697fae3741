/*
 * Captures every argument of one CarouselItemGrid.showCarouselGrid call, so the call can be
 * repeated as a Function2 taking a composer and an Integer. invoke forwards the stored values
 * unchanged, except for the two changed-flag words. changedFlags gets its lowest bit set, and then
 * both words go through RecomposeFlags.updateChangedFlags. flags is passed through as stored.
 */
package unnamed;

import com.peltador.cooking.coreui.helpers.CarouselItemIconType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CarouselComposable implements Function2 {
    public final androidx.compose.foundation.lazy.grid.b lazyGridState;
    public final androidx.paging.compose.b lazyPagingItems;
    public final CarouselItemIconType iconType;
    public final SlotContent headerContent;
    public final Function2 itemContent;
    public final SlotContent listState;
    public final Function2 itemHeader;
    public final SlotContent scrollState;
    public final Function2 onClick;
    public final Function2 onLongClick;
    public final boolean hasFocus;
    public final boolean isEnabled;
    /**
     * Flag word captured when the instance is built; invoke recomputes from it on every call
     * rather than changing the field.
     */
    public final int changedFlags;
    public final int changedFlags1;
    /**
     * Passed to showCarouselGrid untouched, unlike the two changed-flag words.
     */
    public final int flags;
    public final androidx.compose.ui.b modifier;

    /**
     * modifier comes first here and first in the showCarouselGrid call, though it is the last
     * field declared.
     */
    public CarouselComposable(
            androidx.compose.ui.b modifier,
            androidx.compose.foundation.lazy.grid.b lazyGridState,
            androidx.paging.compose.b lazyPagingItems,
            CarouselItemIconType iconType,
            SlotContent headerContent,
            Function2 itemContent,
            SlotContent listState,
            Function2 itemHeader,
            SlotContent scrollState,
            Function2 onClick,
            Function2 onLongClick,
            boolean hasFocus,
            boolean isEnabled,
            int changedFlags,
            int changedFlags1,
            int flags
    ) {
        super();
        this.modifier = modifier;
        this.lazyGridState = lazyGridState;
        this.lazyPagingItems = lazyPagingItems;
        this.iconType = iconType;
        this.headerContent = headerContent;
        this.itemContent = itemContent;
        this.listState = listState;
        this.itemHeader = itemHeader;
        this.scrollState = scrollState;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.hasFocus = hasFocus;
        this.isEnabled = isEnabled;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.a currentComposer = (androidx.compose.runtime.a) composer;
        ((Integer) changed).getClass();
        // ORing 1 sets the lowest bit before the update; for example, changedFlags 6 becomes 7.
        // changedFlags1 is updated without it. The Integer passed as changed is only cast, and its
        // value plays no part.
        int u = RecomposeFlags.updateChangedFlags(this.changedFlags | 1);
        int u2 = RecomposeFlags.updateChangedFlags(this.changedFlags1);
        androidx.compose.ui.b carouselModifier = this.modifier;
        Function2 longClickHandler = this.onLongClick;
        int i2 = this.flags;
        // The composer follows the thirteen stored arguments, and the three flag words come after
        // it.
        CarouselItemGrid.showCarouselGrid(
                carouselModifier,
                this.lazyGridState,
                this.lazyPagingItems,
                this.iconType,
                this.headerContent,
                this.itemContent,
                this.listState,
                this.itemHeader,
                this.scrollState,
                this.onClick,
                longClickHandler,
                this.hasFocus,
                this.isEnabled,
                currentComposer,
                u,
                u2,
                i2
        );
        return Unit.INSTANCE;
    }
}
