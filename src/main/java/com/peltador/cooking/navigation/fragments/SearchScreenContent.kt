/*
 * Builds the search screen's composed content from one fragment, which supplies every state holder
 * and every callback target. Each full pass first writes remembered grid, list and scope objects
 * onto fragment fields, then reads several state sources through `.value`. It wraps fragment and
 * permission-handler methods in cached callbacks and groups them into `SearchVoice`,
 * `SearchOverlay` and `SearchAnalytics` bundles. All of this is handed to `SearchResultsPage`,
 * followed by `SettingsDialog` when the permission handler's flag is set. The fragment fields
 * written at the start are read back later in the same pass, so that order must be kept.
 */
package com.peltador.cooking.navigation.fragments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import com.peltador.cooking.search.ui.SearchOverlay
import com.peltador.cooking.search.ui.SearchResultsPage
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.ClearClickAction
import unnamed.CloseClickAction
import unnamed.FilterClickAction
import unnamed.LandingDismissAction
import unnamed.LandingItemAction
import unnamed.LandingRenderedAction
import unnamed.LandingSaveAction
import unnamed.LandingTapAction
import unnamed.RecipeBoxClickAction
import unnamed.RecipeClickAction
import unnamed.SaveClickAction
import unnamed.SearchAnalytics
import unnamed.SearchVoice
import unnamed.SettingsDialog
import unnamed.SortClickAction
import unnamed.TabClickAction
import unnamed.VoiceInputAction
import unnamed.createCompositionScope
import unnamed.rememberGridState
import unnamed.rememberListState

/** Composable content of the search screen, bound to its fragment. */
class SearchScreenContent(
    @JvmField val searchFragment: SearchFragment
) : Function2<Composer, Int, Unit> {

    /**
     * The fragment is the only captured state, so every callback built below routes back into it
     * or into its `permissionsHandler`.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Runs the content unless the composer allows skipping this recomposition.
        if (composer.o(changedFlags and 1, (changedFlags and 3) != 2)) {
            searchFragment.gridState = rememberGridState(composer)
            val permissionsHandler = searchFragment.permissionsHandler
            searchFragment.landingListState = rememberListState(0, composer, 0, 3)
            // With `false` as the invalid flag, the block runs only on the first composition, and
            // every later pass gets the same scope back.
            searchFragment.scopeOwner = composer.cache(false) {
                createCompositionScope(EmptyCoroutineContext, composer)
            }
            val searchState = androidx.lifecycle.compose.a.c(searchFragment.searchStateFlow, composer)
            // The count falls back to 0 when either `landingConfig` or its `tabs` is null. For
            // example, a config with three tabs gives 3.
            val landingTabCount = searchState.value.landingConfig?.tabs?.size ?: 0
            // The lambda captures the count by value, so it is rebuilt whenever `changed` reports
            // a new count. Going from 3 to 4 tabs yields a fresh lambda returning 4; without the
            // rebuild it would keep returning 3.
            val pageCount = composer.cache(composer.changed(landingTabCount)) { { landingTabCount } }
            val landingPagerState = androidx.compose.foundation.pager.g.b(0, pageCount, composer, 0, 3)
            val trendingTabListState = rememberListState(0, composer, 0, 3)
            val filterState = androidx.lifecycle.compose.a.c(searchFragment.filterViewModel.state, composer)
            val recentSearchState = androidx.lifecycle.compose.a.c(searchFragment.recentSearchViewModel.state, composer)
            // Only the current value is kept here, unlike the holders above, which are read
            // through `.value` later.
            val voiceUi = androidx.lifecycle.compose.a.c(searchFragment.searchViewModel.voiceState, composer).value
            val finalResults = searchFragment.searchViewModel.finalResults
            val errors = searchFragment.searchViewModel.errors
            val onMicClick = composer.cache(composer.w(permissionsHandler)) { permissionsHandler::onMicClick }
            val onVoiceInput = composer.cache(composer.w(searchFragment)) { VoiceInputAction(3, searchFragment) }
            val onVoiceResult = composer.cache(composer.w(searchFragment)) { searchFragment::searchFor }
            // This groups voice state with the microphone, voice-input and result callbacks. A
            // recognised voice result goes straight to `searchFor`.
            val voiceSearch = SearchVoice(voiceUi, finalResults, errors, onMicClick, onVoiceInput, onVoiceResult)

            val autocompleteState = androidx.lifecycle.compose.a.c(searchFragment.autocompleteViewModel.state, composer)
            // Recent queries come from the recent-search model, while query, suggestions and
            // results all come from the autocomplete model.
            val recentQueries = recentSearchState.value.queries
            val query = autocompleteState.value.query
            val suggestions = autocompleteState.value.suggestions
            val results = autocompleteState.value.results
            val onOverlaySearch = composer.cache(composer.w(searchFragment)) { searchFragment::searchFromOverlay }
            val onDeleteRecent = composer.cache(composer.w(searchFragment)) { searchFragment::deleteRecentSearch }
            val onOpenSuggestion = composer.cache(composer.w(searchFragment)) { searchFragment::openSuggestion }
            val onConsumeRefocus = composer.cache(composer.w(searchFragment)) { searchFragment::consumeRefocusRequest }
            val searchOverlay = SearchOverlay(
                recentQueries, query, suggestions, results,
                onOverlaySearch, onDeleteRecent, onOpenSuggestion, onConsumeRefocus
            )

            // This bundle is built once and never rebuilt. The method references stay bound to the
            // tracker objects that `heroTracker()` and `tracker()` returned on the first
            // composition, even if those calls later return other objects.
            val analytics = composer.cache(false) {
                SearchAnalytics(
                    searchFragment.heroTracker()::onHeroRendered,
                    searchFragment.heroTracker()::onHeroTapped,
                    searchFragment.heroTracker()::onHeroSaved,
                    searchFragment.tracker()::sendTopSuggestionsRendered,
                    searchFragment.tracker()::sendKeepExploringRendered,
                    searchFragment.tracker()::sendKeepExploringTap,
                    searchFragment.tracker()::sendSearchTabBarRendered
                )
            }

            val searchUiState = searchState.value
            val gridState = searchFragment.gridState
            val landingListState = searchFragment.landingListState
            val onQueryChange = composer.cache(composer.w(searchFragment)) { searchFragment::changeQuery }
            val onRecommendationVerdict =
                composer.cache(composer.w(searchFragment)) { searchFragment::submitRecommendationVerdict }
            val onCarouselVerdict = composer.cache(composer.w(searchFragment)) { searchFragment::submitCarouselVerdict }
            val filterUiState = filterState.value
            val filterViewModel = searchFragment.filterViewModel
            val onLandingCardClick = composer.cache(composer.w(searchFragment)) { searchFragment::openLandingCard }
            val onFilterClick = composer.cache(composer.w(searchFragment)) { FilterClickAction(9, searchFragment) }
            val onSortClick = composer.cache(composer.w(searchFragment)) { SortClickAction(11, searchFragment) }
            val onTabClick = composer.cache(composer.w(searchFragment)) { TabClickAction(6, searchFragment) }
            val onRecipeClick = composer.cache(composer.w(searchFragment)) { RecipeClickAction(4, searchFragment) }
            val onRecipeBoxClick = composer.cache(composer.w(searchFragment)) { RecipeBoxClickAction(2, searchFragment) }
            val onSaveClick = composer.cache(composer.w(searchFragment)) { SaveClickAction(4, searchFragment) }
            val onClearClick = composer.cache(composer.w(searchFragment)) { ClearClickAction(6, searchFragment) }
            val onCloseClick = composer.cache(composer.w(searchFragment)) { CloseClickAction(9, searchFragment) }
            val onLandingItemClick = composer.cache(composer.w(searchFragment)) { LandingItemAction(7, searchFragment) }
            val onLoadNextPage = composer.cache(composer.w(searchFragment)) { searchFragment::loadNextPage }
            val onRefresh = composer.cache(composer.w(searchFragment)) { searchFragment::refreshSearch }
            // This is the only fragment callback whose cache key also includes `searchState`,
            // because the action captures that state holder alongside the fragment.
            val onLandingRendered = composer.cache(composer.w(searchFragment) or composer.I(searchState)) {
                LandingRenderedAction(4, searchFragment, searchState)
            }
            val onLandingTap = composer.cache(composer.w(searchFragment)) { LandingTapAction(5, searchFragment) }
            val onLandingSave = composer.cache(composer.w(searchFragment)) { LandingSaveAction(7, searchFragment) }
            val onLandingDismiss = composer.cache(composer.w(searchFragment)) { LandingDismissAction(14, searchFragment) }
            // The argument order must match `SearchResultsPage`'s parameter list exactly. Several
            // arguments share function types, so swapping two of them could still compile but wire
            // the wrong action.
            SearchResultsPage(
                searchUiState, onQueryChange, onFilterClick, onSortClick, onTabClick, onRecipeClick,
                onRecipeBoxClick, onSaveClick, onRecommendationVerdict, onCarouselVerdict, analytics,
                filterUiState, filterViewModel, onClearClick, onCloseClick, onLandingItemClick, onLoadNextPage,
                onRefresh, onLandingRendered, onLandingTap, onLandingSave, onLandingDismiss, landingPagerState,
                trendingTabListState, onLandingCardClick, searchOverlay, voiceSearch, null, gridState,
                landingListState, null, composer, 0
            )
            // The flag is read during composition, so the dialog appears or disappears on the pass
            // that sees the new value. Both of its callbacks go to the permission handler, not the
            // fragment.
            if (permissionsHandler.settingsDialogVisible.value) {
                composer.J(-505130445)
                val onDismiss = composer.cache(composer.w(permissionsHandler)) {
                    permissionsHandler::dismissSettingsDialog
                }
                val onOpenSettings = composer.cache(composer.w(permissionsHandler)) {
                    permissionsHandler::openAppSettings
                }
                SettingsDialog(onDismiss, onOpenSettings, composer, 0)
                composer.D()
            } else {
                composer.J(-504906532)
                composer.D()
            }
        } else {
            // This runs when the check at the top of `invoke` returns false. None of the fragment
            // fields are reassigned in this branch, so they keep the objects from the last full
            // pass.
            composer.C()
        }
    }
}
