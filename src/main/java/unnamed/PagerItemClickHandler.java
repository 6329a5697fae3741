/*
 * Handles a click in a pager. It flips the expanded flag, reads the video player state at index
 * $pagerState.k() from the items state, and passes that state's recipe name, URL and id to
 * onItemSelected along with the incoming Boolean.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerItemClickHandler implements Function1 {
    public final androidx.compose.foundation.pager.f $pagerState;
    public final QuadFunction $onItemSelected;
    public final StateHolder $expanded;
    public final StateHolder $itemsState;

    public PagerItemClickHandler(androidx.compose.foundation.pager.f pagerState, QuadFunction onItemSelected, StateHolder expanded, StateHolder itemsState) {
        this.$pagerState = pagerState;
        this.$onItemSelected = onItemSelected;
        this.$expanded = expanded;
        this.$itemsState = itemsState;
    }

    @Override
    public final Object invoke(Object isError) {
        boolean value = (Boolean) isError;
        // The flag is flipped before the state lookup and before onItemSelected runs.
        this.$expanded.setValue(Boolean.valueOf(!((Boolean) this.$expanded.getValue()).booleanValue()));
        VideoPlayerState videoPlayerState = ((ReelVideoPlayerState) this.$itemsState.getValue()).videoPlayerStates.get(this.$pagerState.k());
        String recipeName = videoPlayerState.recipeName;
        String recipeUrl = videoPlayerState.recipeUrl;
        QuadFunction onItemSelected = this.$onItemSelected;
        // A null URL becomes an empty string and a null id becomes 1L. For example, a state with
        // both null produces (name, "", 1, flag).
        if (recipeUrl == null) {
            recipeUrl = "";
        }
        Long recipeId = videoPlayerState.recipeId;
        onItemSelected.invoke(recipeName, recipeUrl, recipeId != null ? recipeId.longValue() : 1L, Boolean.valueOf(value));
        return Unit.INSTANCE;
    }
}
