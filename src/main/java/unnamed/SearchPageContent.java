/*
 * Wraps a call to SearchResultsPage in a composable lambda that takes two arguments. The
 * constructor captures the search UI state and its event callbacks, plus analytics, the filter
 * state and view model, voice handlers, an overlay, a modifier, and the pager, list and grid
 * states. invoke passes all of them unchanged and in the same order, together with the composer.
 * Nothing is copied, so each composition reads whatever these shared objects hold at that moment.
 */
package unnamed;

import com.peltador.cooking.search.SearchUiState;
import com.peltador.cooking.search.ui.SearchOverlay;
import com.peltador.cooking.search.ui.SearchResultsPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchPageContent implements Function2 {
   public final SearchAnalytics analytics;
   public final Function0 onClearQuery;
   public final Function2 onFilterAction;
   public final Function0 onFilterClear;
   public final Function2 onFilterSelected;
   public final Function1 onFilterToggle;
   public final Function1 onQueryChange;
   public final Function2 onRecipeBoxAction;
   public final Function1 onRecipeTapped;
   public final Function0 onSearch;
   public final Function1 onSortSelected;
   public final Function1 onTabSelected;
   public final Callback onCarouselItem;
   public final Callback onCarouselSave;
   public final Function1 onDismiss;
   public final Function1 onVoiceResult;
   public final Function0 onMicClick;
   public final Function1 onVoiceError;
   public final Function0 onVoiceStop;
   /**
    * This lazy list state and listState share a type and are told apart only by their position in
    * the call.
    */
   public final androidx.compose.foundation.lazy.b lazyListState;
   public final Function1 onScroll;
   public final SearchOverlay searchOverlay;
   public final SearchVoice voiceState;
   public final androidx.compose.ui.b modifier;
   public final androidx.compose.foundation.pager.f pagerState;
   public final FilterState filterState;
   public final FilterViewModel filterViewModel;
   public final SearchUiState state;
   /**
    * This grid state and secondaryGridState share a type, so their order in the call matters.
    */
   public final androidx.compose.foundation.lazy.grid.b gridState;
   public final androidx.compose.foundation.lazy.b listState;
   public final androidx.compose.foundation.lazy.grid.b secondaryGridState;

   /**
    * Each argument is stored in the field of the same name.
    */
   public SearchPageContent(SearchUiState state, Function1 onQueryChange, Function0 onSearch, Function0 onClearQuery, Function1 onSortSelected, Function2 onFilterSelected, Function1 onTabSelected, Function2 onRecipeBoxAction, Function1 onRecipeTapped, Function1 onDismiss, SearchAnalytics analytics, FilterState filterState, FilterViewModel filterViewModel, Function0 onFilterClear, Function1 onFilterToggle, Function2 onFilterAction, Callback onCarouselItem, Callback onCarouselSave, Function1 onVoiceResult, Function0 onMicClick, Function1 onVoiceError, Function0 onVoiceStop, androidx.compose.foundation.pager.f pagerState, androidx.compose.foundation.lazy.b lazyListState, Function1 onScroll, SearchOverlay searchOverlay, SearchVoice voiceState, androidx.compose.ui.b modifier, androidx.compose.foundation.lazy.grid.b gridState, androidx.compose.foundation.lazy.b listState, androidx.compose.foundation.lazy.grid.b secondaryGridState, int flags) {
      super();
      this.state = state;
      this.onQueryChange = onQueryChange;
      this.onSearch = onSearch;
      this.onClearQuery = onClearQuery;
      this.onSortSelected = onSortSelected;
      this.onFilterSelected = onFilterSelected;
      this.onTabSelected = onTabSelected;
      this.onRecipeBoxAction = onRecipeBoxAction;
      this.onRecipeTapped = onRecipeTapped;
      this.onDismiss = onDismiss;
      this.analytics = analytics;
      this.filterState = filterState;
      this.filterViewModel = filterViewModel;
      this.onFilterClear = onFilterClear;
      this.onFilterToggle = onFilterToggle;
      this.onFilterAction = onFilterAction;
      this.onCarouselItem = onCarouselItem;
      this.onCarouselSave = onCarouselSave;
      this.onVoiceResult = onVoiceResult;
      this.onMicClick = onMicClick;
      this.onVoiceError = onVoiceError;
      this.onVoiceStop = onVoiceStop;
      this.pagerState = pagerState;
      this.lazyListState = lazyListState;
      this.onScroll = onScroll;
      this.searchOverlay = searchOverlay;
      this.voiceState = voiceState;
      this.modifier = modifier;
      this.gridState = gridState;
      this.listState = listState;
      this.secondaryGridState = secondaryGridState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The first argument is the composer the page is composed into.
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a)composerArg;
      ((Integer)changedArg).getClass();
      // The changed flags passed on are computed from the constant 1, not from the caller's value.
      int changedFlags = ComposeFlags.changedFlags(1);
      // The argument order must match SearchResultsPage's parameter list exactly. Many
      // neighbouring values share a type (Function0, Function1, Function2, the two lazy list
      // states and the two grid states). Because of that, swapping two of them still compiles but
      // connects the wrong handler or state.
      SearchResultsPageKt.SearchResultsPage(this.state, this.onQueryChange, this.onSearch, this.onClearQuery, this.onSortSelected, this.onFilterSelected, this.onTabSelected, this.onRecipeBoxAction, this.onRecipeTapped, this.onDismiss, this.analytics, this.filterState, this.filterViewModel, this.onFilterClear, this.onFilterToggle, this.onFilterAction, this.onCarouselItem, this.onCarouselSave, this.onVoiceResult, this.onMicClick, this.onVoiceError, this.onVoiceStop, this.pagerState, this.lazyListState, this.onScroll, this.searchOverlay, this.voiceState, this.modifier, this.gridState, this.listState, this.secondaryGridState, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
