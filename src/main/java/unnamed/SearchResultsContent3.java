/*
 * Fills the lazy list of the search landing screen from the current SearchUiState. It adds an
 * optional top section of cards with an optional title, then one of two fixed singleton items,
 * then a pager item and a pager-content item for the landing tabs. Each item goes through
 * LazyContentBuilder.addItem as a composable lambda that captures the states and the onSelect
 * callback it needs.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.cooking.search.SearchUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SearchResultsContent3 implements Function1 {
    public final androidx.compose.foundation.lazy.b $lazyGridState;
    public final androidx.compose.foundation.lazy.b $lazyListState;
    public final Function1 $onSelect;
    public final androidx.compose.foundation.pager.f $pagerState;
    public final SearchUiState $searchState;

    public SearchResultsContent3(SearchUiState searchState, androidx.compose.foundation.pager.f pagerState, androidx.compose.foundation.lazy.b lazyListState, androidx.compose.foundation.lazy.b lazyGridState, Function1 onSelect) {
        this.$searchState = searchState;
        this.$pagerState = pagerState;
        this.$lazyListState = lazyListState;
        this.$lazyGridState = lazyGridState;
        this.$onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyContentBuilder builder = (LazyContentBuilder) obj;
        SearchLandingConfig searchLandingConfig = this.$searchState.landingConfig;
        // A missing landing config leaves the top section null and the tab list empty.
        SearchLandingSection searchLandingSection = searchLandingConfig != null ? searchLandingConfig.topSection : null;
        List list = searchLandingConfig != null ? searchLandingConfig.tabs : null;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        androidx.compose.foundation.pager.f pagerState = this.$pagerState;
        androidx.compose.foundation.lazy.b lazyListState = this.$lazyListState;
        androidx.compose.foundation.lazy.b lazyGridState = this.$lazyGridState;
        Function1 onSelect = this.$onSelect;
        // A top section without cards is dropped, which also changes which fixed singleton item is
        // added below.
        if (searchLandingSection == null || searchLandingSection.cards.isEmpty()) {
            searchLandingSection = null;
        }
        if (searchLandingSection != null) {
            String title = searchLandingSection.title;
            if (title != null) {
                // When StringsKt.H returns true for the title, no title item is added, but the
                // cards are still added.
                if (StringsKt.H(title)) {
                    title = null;
                }
                if (title != null) {
                    SectionTitleContent titleContent = new SectionTitleContent(title, 0);
                    LazyContentBuilder.addItem(builder, null, new ComposableLambdaImpl(644919951, true, titleContent), 3);
                }
            }
            PrimarySearchLandingContent2 cardsContent = new PrimarySearchLandingContent2(1, searchLandingSection, onSelect);
            LazyContentBuilder.addItem(builder, null, new ComposableLambdaImpl(935989167, true, cardsContent), 3);
        }
        // With both a section and tabs, primaryLambda is added. With no section, secondaryLambda
        // is added whatever the tabs are. With a section but no tabs, neither is added.
        if (searchLandingSection != null && !list.isEmpty()) {
            LazyContentBuilder.addItem(builder, null, ComposableSingletons6.primaryLambda, 3);
        } else if (searchLandingSection == null) {
            LazyContentBuilder.addItem(builder, null, ComposableSingletons6.secondaryLambda, 3);
        }
        // Non-empty tabs add two items that share pagerState: one built with the list state, and
        // one built with the grid state and onSelect.
        if (true ^ list.isEmpty()) {
            PagerLazyLambda pagerContent = new PagerLazyLambda(list, pagerState, lazyListState);
            LazyContentBuilder.addItem(builder, null, new ComposableLambdaImpl(-832705013, true, pagerContent), 3);
            PagerItemsComposable itemsContent = new PagerItemsComposable(list, pagerState, lazyGridState, onSelect);
            LazyContentBuilder.addItem(builder, null, new ComposableLambdaImpl(-1397424268, true, itemsContent), 3);
        }
        return Unit.INSTANCE;
    }
}
