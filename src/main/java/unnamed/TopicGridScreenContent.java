/*
 * Holds the arguments of a TagFragmentComposables.TagBody call inside a two-argument function that
 * repeats that call with a given composer and returns Unit. Every stored field is passed through
 * in constructor order, followed by the composer and a change value.
 */
package unnamed;

import com.peltador.cooking.navigation.fragments.TagFragmentComposables;
import com.peltador.cooking.schema.datasource.TopicGridSort;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopicGridScreenContent implements Function2 {
    public final androidx.compose.ui.b modifier;
    public final Labeled uiState;
    public final androidx.compose.foundation.lazy.grid.b gridState;
    public final TopicGridSort sort;
    public final TopicGridMeta pagingState;
    public final FilterState lazyItems;
    public final FilterViewModel lazyItemsHolder;
    public final androidx.paging.compose.b lazyPagingItems;
    public final List topics;
    public final TagCallbacks listener;
    /**
     * onRetry and onTopicSelected are passed on without being called here; only TagBody invokes
     * them.
     */
    public final Function0 onRetry;
    public final Function1 onTopicSelected;

    public TopicGridScreenContent(androidx.compose.ui.b modifier, Labeled uiState, androidx.compose.foundation.lazy.grid.b gridState, TopicGridSort sort, TopicGridMeta pagingState, FilterState lazyItems, FilterViewModel lazyItemsHolder, androidx.paging.compose.b lazyPagingItems, List topics, TagCallbacks listener, Function0 onRetry, Function1 onTopicSelected, int flags) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.gridState = gridState;
        this.sort = sort;
        this.pagingState = pagingState;
        this.lazyItems = lazyItems;
        this.lazyItemsHolder = lazyItemsHolder;
        this.lazyPagingItems = lazyPagingItems;
        this.topics = topics;
        this.listener = listener;
        this.onRetry = onRetry;
        this.onTopicSelected = onTopicSelected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).intValue();
        // The change value comes from a fixed constant through interleaveBits, so it is the same
        // on every invoke and for every instance.
        changed = ComposeUtilsKt.interleaveBits(19136513);
        TagFragmentComposables.TagBody(this.modifier, this.uiState, this.gridState, this.sort, this.pagingState, this.lazyItems, this.lazyItemsHolder, this.lazyPagingItems, this.topics, this.listener, this.onRetry, this.onTopicSelected, composer, changed);
        return Unit.INSTANCE;
    }

}
