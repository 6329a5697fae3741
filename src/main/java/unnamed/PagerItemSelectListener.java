/*
 * Handles a selection toggle on a reel pager item. It flips the expanded flag, then reads the
 * video player state at index pagerState.k(). The recipe name, URL and id from that state, along
 * with the selected value, are then passed to repository.apply.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerItemSelectListener implements Function1 {
    public final androidx.compose.foundation.pager.f pagerState;
    public final QuadFunction repository;
    public final MutableValue expandedState;
    public final MutableValue reelData;

    public PagerItemSelectListener(
            final androidx.compose.foundation.pager.f pagerState,
            final QuadFunction repository,
            final MutableValue expandedState,
            final MutableValue reelData
    ) {
        this.pagerState = pagerState;
        this.repository = repository;
        this.expandedState = expandedState;
        this.reelData = reelData;
    }

    @Override
    public final Object invoke(final Object o) {
        final Boolean selected = (Boolean) o;
        // Throws NullPointerException if the argument is null.
        selected.getClass();
        final MutableValue expanded = this.expandedState;
        // Inverts the stored value without looking at the selected argument.
        expanded.setValue(!(Boolean) expanded.getValue());
        final VideoPlayerState state = ((ReelVideoPlayerState) reelData.getValue())
            .videoPlayerStates
            .get(pagerState.k());

        final String name = state.recipeName;
        final String url = state.recipeUrl;
        // A null URL becomes "" and a null id becomes 1; for example, recipeId null gives rid 1L.
        final String href = url == null ? "" : url;
        final Long recipeId = state.recipeId;
        final Long rid = recipeId != null ? recipeId.longValue() : 1L;

        repository.apply(name, href, rid, selected);
        return Unit.INSTANCE;
    }
}
