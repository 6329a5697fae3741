/*
 * Renders the Compose UI for six fragment screens from one Function2 object. invoke picks a render
 * method by contentId, and each method casts the stored fragment to its expected type and the two
 * arguments to a GapComposer and an Int flag word. Every method follows the same path: gate the
 * body on composer.R, reach view models and flows through the fragment, build or reuse callbacks
 * kept in the composer, start effects through i12 calls, then pass state and callbacks to a screen
 * composable. Three methods write gridState, coroutineScope or landingListState back into the
 * fragment, so those fields are shared between this content and the fragment.
 */
package com.peltador.cooking.navigation.fragments

import androidx.compose.runtime.GapComposer
import androidx.fragment.app.Fragment
import com.peltador.cooking.coreui.extensions.StateExtensions
import com.peltador.cooking.features.autocomplete.viewmodel.AutocompleteViewModel
import com.peltador.cooking.features.filters.ui.util.PillStatus
import com.peltador.cooking.features.filters.ui.util.PillTag
import com.peltador.cooking.features.recent.viewmodel.RecentSearchViewModel
import com.peltador.cooking.features.share.component.ShareSheetComponent
import com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel
import com.peltador.cooking.navigation.RecentlyViewedInnerScreen
import com.peltador.cooking.organize.components.OrganizeDialogs
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel
import com.peltador.cooking.recipebox.domain.mvi.AllSavedRecipesViewModel
import com.peltador.cooking.recipebox.domain.mvi.SavedRecipesViewModel
import com.peltador.cooking.recipebox.domain.mvi.SharedFolderError
import com.peltador.cooking.recipebox.domain.mvi.SharedFolderViewModel
import com.peltador.cooking.recipebox.paging.DomainErrorException
import com.peltador.cooking.search.ui.SearchScreens
import com.peltador.cooking.viewmodel.recentlyviewed.RecentlyViewedViewModel
import kotlin.collections.CollectionsKt
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.AllSavedRecipesState
import unnamed.AutoCompleteState
import unnamed.DeferredValue
import unnamed.FilterSection
import unnamed.FilterViewModel
import unnamed.FragmentExtensions
import unnamed.HeroCarouselAnalytics
import unnamed.IndexedComposableLambda
import unnamed.IndexedFunction0Lambda
import unnamed.IndexedFunction3Lambda
import unnamed.IndexedPairConsumer
import unnamed.IndexedPairLambda
import unnamed.IndexedStateLambda
import unnamed.PrintSettings
import unnamed.RecentSearchesState
import unnamed.RecentState
import unnamed.RecentlyViewedCallback
import unnamed.RecentlyViewedItemCallback
import unnamed.RecipeBoxCallback
import unnamed.RecipeBoxContent
import unnamed.RecipeBoxSearchContent
import unnamed.RecipeBoxSearchState
import unnamed.RecipeBoxTags
import unnamed.SavedRecipesBody
import unnamed.SavedRecipesCallback
import unnamed.SavedRecipesState
import unnamed.SavedRecipesTopBar
import unnamed.ScreenComposables
import unnamed.SearchAnalytics
import unnamed.SearchAnalyticsHandlers
import unnamed.SearchFragmentArgCallback
import unnamed.SearchFragmentCallback
import unnamed.SearchFragmentTwoArgCallback
import unnamed.SearchOverlayConfig
import unnamed.SearchUiState
import unnamed.ShareSheetState
import unnamed.SharedFolderBody
import unnamed.SharedFolderState
import unnamed.VoiceSearchConfig
import unnamed.VoiceSearchController
import unnamed.VoiceSearchDialogs
import unnamed.VoiceSearchState
import unnamed.a8b
import unnamed.br3
import unnamed.ds1
import unnamed.eq9
import unnamed.i12
import unnamed.jd4
import unnamed.ju7
import unnamed.jz2
import unnamed.mc7
import unnamed.ng6
import unnamed.nm
import unnamed.pt5
import unnamed.q11
import unnamed.rc1
import unnamed.s04
import unnamed.s21
import unnamed.tl3
import unnamed.u11
import unnamed.vf5
import unnamed.wq5
import unnamed.xi5
import unnamed.xp1
import unnamed.xq5
import unnamed.yq3
import unnamed.yq5

// Compose content of one of several fragments, chosen by contentId.
class FragmentComposeContent2(
	@JvmField val contentId: Int,
	@JvmField val fragment: Fragment
) : Function2<Any?, Any?, Any?> {

	/**
	 * Dispatches on contentId. The values 0 through 4 map to the five named screens, and any other
	 * value falls to the shared-folder screen, negative ones included. For example, contentId 7
	 * renders SharedFolderFragment content, so the stored fragment must be a SharedFolderFragment
	 * or the cast inside throws ClassCastException. Every branch returns Unit, except the early
	 * null returns in the saved-recipes and shared-folder paths.
	 */
	override fun invoke(o: Any?, o1: Any?): Any? = when (contentId) {
			0 -> renderRecentlyViewedContent(o, o1)
			1 -> renderRecipeBoxContent(o, o1)
			2 -> renderRecipeBoxSearchContent(o, o1)
			3 -> renderSavedRecipesContent(o, o1)
			4 -> renderSearchContent(o, o1)
			else -> renderSharedFolderContent(o, o1)
		}

	/**
	 * Builds the saved-recipes screen for a SavedRecipesFragment. (flags and 3) != 2 gives
	 * shouldCompose: flags 0, 1 or 3 give true and flags 2 gives false. flags and 1 goes beside it
	 * to composer.R, and when R returns false only composer.U runs. Otherwise the method registers
	 * a result listener, obtains SavedRecipesViewModel, starts its effects and lays out the top
	 * bar and body through ju7.c. It then adds the folder-name dialog and the share sheet, in that
	 * order, when their state asks for them.
	 */
	private fun renderSavedRecipesContent(o: Any?, o1: Any?): Any? {
		val empty = rc1.a
		val savedRecipesFragment = fragment as SavedRecipesFragment
		val shareViewModelLazy = savedRecipesFragment.shareViewModelLazy
		val flags = o1 as Int
		val shouldCompose = (flags and 3) != 2
		val composer = o as GapComposer
		if (composer.R(flags and 1, shouldCompose)) {
			val listenerChanged = composer.h(savedRecipesFragment)
			// Callbacks in this class are kept in the composer. The value read with composer.O is
			// reused unless a change check on a captured object returns true or the value is the
			// one held in `empty`; in either of those cases a new object is built and stored with
			// composer.k0. A captured object whose check is left out of the condition will not
			// refresh the stored callback, so add a check whenever a new capture is added.
			var resultListener = composer.O()
			if (listenerChanged || resultListener === empty) {
				resultListener = SavedRecipesCallback(savedRecipesFragment, 3)
				composer.k0(resultListener)
			}
			// registerResultListener is called on every pass that runs this body, with whichever
			// listener object the step above kept.
			FragmentExtensions.registerResultListener(savedRecipesFragment, resultListener as Function2<*, *, *>)
			// The two composer.b0 calls pair with the two composer.p(false) calls after a8b.h.
			// When pt5.a yields no owner, jz2.m is called with the message and the method returns
			// null instead of Unit, leaving after both b0 calls and before those p calls.
			composer.b0(1890788296)
			val owner = pt5.a(composer)
			if (owner == null) {
				jz2.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
				return null
			}
			val factory = ScreenComposables.viewModelFactory(owner, composer)
			composer.b0(1729797275)
			// creationExtras comes from the owner's defaultViewModelCreationExtras only when the
			// owner is a jd4; any other owner gets ds1.b.
			val creationExtras = if (owner is jd4) owner.defaultViewModelCreationExtras else ds1.b
			val viewModel = a8b.h(SavedRecipesViewModel::class.java, owner, factory, creationExtras, composer)
			composer.p(false)
			composer.p(false)
			val savedViewModel = viewModel as SavedRecipesViewModel
			// Five sources are read here: the view model's state and recipe paging, the filters
			// view model's state, and the organize view model's state and effects. The later steps
			// read the .value of these results on each pass.
			val savedState = androidx.compose.runtime.e.b(savedViewModel.stateFlow, composer)
			val pagingItems = androidx.paging.compose.b.a(savedViewModel.recipes, composer)
			val filterState = androidx.compose.runtime.e.b(savedRecipesFragment.filtersViewModel().stateFlow, composer)
			val organizeState = androidx.compose.runtime.e.b(savedRecipesFragment.organizeViewModel().state, composer)
			val organizeEffects = androidx.compose.runtime.e.b(savedRecipesFragment.organizeViewModel().effects, composer)
			// folderDialog is created with a null value only when its slot reads back as the value
			// held in `empty`. A non-null Pair in it opens the folder-name dialog further down,
			// and both the top bar and the dialog's dismiss callback receive the same object.
			var rememberedDialog = composer.O()
			if (rememberedDialog === empty) {
				rememberedDialog = androidx.compose.runtime.e.k(null)
				composer.k0(rememberedDialog)
			}
			val folderDialog = rememberedDialog as ng6
			val startChanged = composer.h(savedRecipesFragment) or composer.h(savedViewModel)
			var startEffect = composer.O()
			if (startChanged || startEffect === empty) {
				startEffect = `SavedRecipesFragment$onCreateView$1$1$1$2$1`(savedRecipesFragment, savedViewModel, null)
				composer.k0(startEffect)
			}
			// Unlike the later effects, the start effect goes to i12.f with Unit rather than a
			// value read from state. The effect object is rebuilt only when the fragment or view
			// model check reports a change.
			i12.f(composer, Unit, startEffect as Function2<*, *, *>)
			// selectedFilters is read from the filter state's current value and handed to i12.f
			// with the filters effect. That effect captures filterState, the fragment and the view
			// model, and all three are checked.
			val selectedFilters = (filterState.value as RecipeBoxTags).selectedFilters
			val filtersChanged = composer.h(savedViewModel) or composer.h(savedRecipesFragment) or composer.f(filterState)
			var filtersEffect = composer.O()
			if (filtersChanged || filtersEffect === empty) {
				filtersEffect = `SavedRecipesFragment$onCreateView$1$1$1$3$1`(null, filterState, savedRecipesFragment, savedViewModel)
				composer.k0(filtersEffect)
			}
			i12.f(composer, selectedFilters, filtersEffect as Function2<*, *, *>)
			// keys holds five values in a fixed order: sort option, recipe count, filter active
			// flag, filter signature and whether the paging refresh state is an xq5. For example,
			// sort option A, 12 recipes, an inactive filter and an xq5 refresh state give [A, 12,
			// false, signature, true]. The recipe-box, recipe-box-search and shared-folder methods
			// build the same five slots, each from its own state type.
			val keys = arrayOfNulls<Any>(5)
			// isRefreshing is computed once and used both as keys[4] and as a capture of the keys
			// effect. displayedCount below reads pagingItems.e().a again and tests it against yq5
			// instead.
			val isRefreshing = pagingItems.e().a is xq5
			keys[0] = (savedState.value as SavedRecipesState).sortOption
			keys[1] = (savedState.value as SavedRecipesState).recipeCount
			keys[2] = (filterState.value as RecipeBoxTags).isActive
			keys[3] = (filterState.value as RecipeBoxTags).filterSignature()
			keys[4] = isRefreshing
			// The keys effect captures isRefreshing by value. A stored effect therefore keeps the
			// Boolean it was built with until one of these four checks returns true.
			val keysChanged = composer.f(filterState) or composer.g(isRefreshing) or composer.h(savedRecipesFragment) or composer.f(savedState)
			var keysEffect = composer.O()
			if (keysChanged || keysEffect === empty) {
				keysEffect = `SavedRecipesFragment$onCreateView$1$1$1$4$1`(isRefreshing, savedRecipesFragment, filterState, savedState, null)
				composer.k0(keysEffect)
			}
			i12.i(keys, keysEffect as Function2<*, *, *>, composer)
			// Fills one pill list from every section's pills through u11.s. It then keeps only
			// PillTag entries whose status is SELECTED and maps them to their labels in the same
			// order. For example, sections [[Vegan SELECTED, Spicy], [Quick SELECTED]] give
			// ["Vegan", "Quick"], and with no sections or no selected pills the label list is
			// empty. Every element is cast to PillTag, so any other pill type throws
			// ClassCastException.
			val sections = (filterState.value as RecipeBoxTags).sections
			val pills = ArrayList<Any?>()
			for (section in sections as Iterable<FilterSection>) {
				u11.s(pills, section.pills)
			}
			val selectedPills = ArrayList<Any?>()
			for (pill in pills) {
				if ((pill as PillTag).status == PillStatus.SELECTED) {
					selectedPills.add(pill)
				}
			}
			// q11.o(selectedPills, 10) only sets the initial capacity of the ArrayList, so it does
			// not cap how many labels are added.
			val selectedLabels = ArrayList<Any?>(q11.o(selectedPills, 10))
			for (tag in selectedPills) {
				selectedLabels.add((tag as PillTag).label)
			}
			val selectedLabelList = CollectionsKt.i0(selectedLabels)
			val isActive = (filterState.value as RecipeBoxTags).isActive
			val labelsChanged = composer.f(filterState) or composer.h(savedRecipesFragment) or composer.h(savedViewModel)
			var labelsEffect = composer.O()
			if (labelsChanged || labelsEffect === empty) {
				labelsEffect = `SavedRecipesFragment$onCreateView$1$1$1$5$1`(null, filterState, savedRecipesFragment, savedViewModel)
				composer.k0(labelsEffect)
			}
			// i12.h receives the label list and the isActive flag together with the labels effect.
			// This labels effect also captures savedViewModel, unlike the recipe-box and
			// recipe-box-search versions, which capture only the fragment and filterState.
			i12.h(selectedLabelList, isActive, labelsEffect as Function2<*, *, *>, composer)
			// gridState stays local here and goes only into SavedRecipesBody, whereas the
			// recipe-box, recently-viewed and search methods store theirs on the fragment.
			val gridState = vf5.a(composer)
			val recipeCount = (savedState.value as SavedRecipesState).recipeCount
			// The recipe count is passed on only while the paging refresh state is a yq5;
			// otherwise null is passed. For example, 40 recipes with an xq5 refresh state pass
			// null, while the same count with a yq5 state passes 40. The value then goes through
			// StateExtensions.rememberLatestCount before reaching the body.
			val displayedCount = StateExtensions.rememberLatestCount(if (pagingItems.e().a is yq5) recipeCount else null,
					composer)
			val containerColor = nm.B(composer).d
			// ju7.c receives two lambdas built through s04.v. The first wraps SavedRecipesTopBar
			// with organize effects and folderDialog, and the second wraps SavedRecipesBody with
			// paging items, organize state and effects, grid state, displayed count, filter state,
			// the view model and saved state. Arguments are positional, so their order must match
			// ju7.c's parameters.
			ju7.c(null, s04.v(1328875498, composer, SavedRecipesTopBar(savedRecipesFragment, organizeEffects, folderDialog)), null,
					null, null, 0, containerColor, 0L, null,
					s04.v(1345679925, composer,
							SavedRecipesBody(pagingItems, organizeState, organizeEffects, savedRecipesFragment, gridState, displayedCount,
									filterState, savedViewModel, savedState)), composer, 805306416, 445)
			// folderDialog is read as a nullable Pair. A null value emits only an empty group,
			// while a Pair has both parts cast to String, so a Pair holding a non-String throws
			// ClassCastException. The two branches open with different a0 keys, and both end with
			// composer.p(false).
			val folderNames = folderDialog.value as Pair<*, *>?
			if (folderNames == null) {
				composer.a0(-850696088)
				composer.p(false)
			} else {
				composer.a0(-850696087)
				val first = folderNames.first as String
				val second = folderNames.second as String
				var onDismiss = composer.O()
				// The dismiss callback has no change check: it is built only when its slot reads
				// back as the value held in `empty`, and it captures only folderDialog.
				if (onDismiss === empty) {
					onDismiss = IndexedStateLambda(folderDialog, 10)
					composer.k0(onDismiss)
				}
				val confirmChanged = composer.h(savedRecipesFragment)
				var onConfirm = composer.O()
				// onConfirm captures the fragment and folderDialog, and it is rebuilt when the
				// fragment check reports a change.
				if (confirmChanged || onConfirm === empty) {
					onConfirm = IndexedPairLambda(20, savedRecipesFragment, folderDialog)
					composer.k0(onConfirm)
				}
				OrganizeDialogs.FolderNameDialog(3072, composer, null, first, second, onDismiss as Function0<*>,
						onConfirm as Function2<*, *, *>)
				composer.p(false)
			}
			val shareState = androidx.lifecycle.compose.a.c((shareViewModelLazy.value as ShareSheetViewModel).stateFlow,
					composer)
			// The sheet is composed only while the share state's isVisible is true; otherwise an
			// empty group with a different a0 key is emitted.
			if ((shareState.value as ShareSheetState).isVisible) {
				composer.a0(-849708768)
				val sheetState = shareState.value as ShareSheetState
				val shareViewModel = shareViewModelLazy.value as ShareSheetViewModel
				val submitChanged = composer.h(shareViewModel)
				var submitAction = composer.O()
				if (submitChanged || submitAction === empty) {
					// submitAction is built around shareViewModel, together with
					// ShareSheetViewModel's submitAction name and signature, and it is rebuilt
					// when the view model check reports a change. The holder, dismiss callback and
					// sheet content below have no change checks and are created only when their
					// slots read back as the value held in `empty`.
					submitAction = `SavedRecipesFragment$onCreateView$1$1$1$9$1`(1, shareViewModel,
							ShareSheetViewModel::class.java, "submitAction",
							"submitAction(Lcom/peltador/cooking/coreui/arch/Action;)V", 0)
					composer.k0(submitAction)
				}
				var rememberedHolder = composer.O()
				if (rememberedHolder === empty) {
					rememberedHolder = DeferredValue(IndexedFunction0Lambda(18))
					composer.k0(rememberedHolder)
				}
				val holder = rememberedHolder as DeferredValue
				var onDismiss = composer.O()
				if (onDismiss === empty) {
					onDismiss = IndexedFunction0Lambda(19)
					composer.k0(onDismiss)
				}
				var sheetContent = composer.O()
				if (sheetContent === empty) {
					sheetContent = IndexedFunction3Lambda(5)
					composer.k0(sheetContent)
				}
				ShareSheetComponent.ShareSheet(sheetState, submitAction as Function1<*, *>, null, onDismiss as Function0<*>,
						holder, sheetContent as br3, composer, 199688)
				composer.p(false)
			} else {
				composer.a0(-848802948)
				composer.p(false)
			}
		} else {
			composer.U()
		}
		return Unit
	}

	/**
	 * Builds the search screen for a SearchFragment, using the same flag gating as the other
	 * methods. It stores grid state, landing list state and a coroutine scope on the fragment,
	 * then gathers UI, filter, recent-search, voice and autocomplete state. It wraps many
	 * fragment, controller and analytics methods as stored callbacks and passes everything
	 * positionally to SearchScreens.SearchScreen. A permission-settings dialog follows when the
	 * voice controller's dialog state is true.
	 */
	private fun renderSearchContent(o: Any?, o1: Any?): Any? {
		val searchFragment = fragment as SearchFragment
		val filtersViewModelLazy = searchFragment.filtersViewModelLazy
		val flags = o1 as Int
		val shouldCompose = (flags and 3) != 2
		val composer = o as GapComposer
		if (composer.R(flags and 1, shouldCompose)) {
			// gridState and landingListState are assigned on every pass that runs the body. They
			// are read back from the fragment further down before being passed to SearchScreen.
			searchFragment.gridState = vf5.a(composer)
			searchFragment.landingListState = xi5.a(0, composer, 0, 3)
			// The scope is created through i12.q with EmptyCoroutineContext only when its slot
			// reads back as the value held in `empty`. It is then assigned to the fragment as an
			// xp1 on every pass.
			var scope = composer.O()
			val empty = rc1.a
			if (scope === empty) {
				scope = i12.q(EmptyCoroutineContext, composer)
				composer.k0(scope)
			}
			searchFragment.coroutineScope = scope as xp1
			val uiState = androidx.lifecycle.compose.a.c(searchFragment.stateFlow(), composer)
			val searchTabs = (uiState.value as SearchUiState).searchTabs
			// tabCount falls back to 0 when searchTabs or its tabs list is null, and three tabs
			// give 3. The page-count lambda returns the count it captured and is rebuilt when
			// composer.d reports a change. A stored lambda therefore keeps its old count until
			// that check fires, and mc7.b receives that lambda.
			val tabCount = searchTabs?.tabs?.size ?: 0
			val countChanged = composer.d(tabCount)
			var pageCount = composer.O()
			if (countChanged || pageCount === empty) {
				pageCount = { tabCount }
				composer.k0(pageCount)
			}
			val pagerState = mc7.b(0, pageCount as Function0<*>, composer, 0, 3)
			val resultsListState = xi5.a(0, composer, 0, 3)
			val filterState = androidx.lifecycle.compose.a.c((filtersViewModelLazy.value as FilterViewModel).stateFlow,
					composer)
			val recentState = androidx.lifecycle.compose.a.c(
					(searchFragment.recentSearchesViewModelLazy.value as RecentSearchViewModel).stateFlow, composer)
			// Only the current VoiceSearchState value is kept, while resultEvents and statusEvents
			// are passed on as the view model's own objects.
			val voiceState = androidx.lifecycle.compose.a.c(searchFragment.voiceSearchViewModel().state, composer)
					.value as VoiceSearchState
			val resultEvents = searchFragment.voiceSearchViewModel().resultEvents
			val statusEvents = searchFragment.voiceSearchViewModel().statusEvents
			// VoiceSearchConfig gathers voice state, both event sources and three callbacks. These
			// are onMicClick bound to VoiceSearchController, SearchFragmentArgCallback with index
			// 0, and searchFor bound to the fragment. The mic callback is rebuilt on a controller
			// change and the other two on a fragment change.
			val voiceSearchController = searchFragment.voiceSearchController
			val micChanged = composer.h(voiceSearchController)
			var onMicClick = composer.O()
			if (micChanged || onMicClick === empty) {
				onMicClick = `SearchFragment$onCreateView$1$1$1$voiceSearch$1$1`(0, voiceSearchController,
						VoiceSearchController::class.java, "onMicClick", "onMicClick()V", 0)
				composer.k0(onMicClick)
			}
			val onMicClickFunction = onMicClick as Function0<*>
			val voiceResultChanged = composer.h(searchFragment)
			var onVoiceResult = composer.O()
			if (voiceResultChanged || onVoiceResult === empty) {
				onVoiceResult = SearchFragmentArgCallback(searchFragment, 0)
				composer.k0(onVoiceResult)
			}
			val onVoiceResultFunction = onVoiceResult as Function1<*, *>
			val searchForChanged = composer.h(searchFragment)
			var searchFor = composer.O()
			if (searchForChanged || searchFor === empty) {
				searchFor = `SearchFragment$onCreateView$1$1$1$voiceSearch$3$1`(1, searchFragment, SearchFragment::class.java,
						"searchFor", "searchFor(Ljava/lang/String;)V", 0)
				composer.k0(searchFor)
			}
			val searchForFunction = searchFor as Function1<*, *>
			val voiceSearchConfig = VoiceSearchConfig(voiceState, resultEvents, statusEvents, onMicClickFunction,
					onVoiceResultFunction, searchForFunction)
			val autocompleteState = androidx.lifecycle.compose.a.c(
					(searchFragment.autocompleteViewModelLazy.value as AutocompleteViewModel).stateFlow, composer)
			// SearchOverlayConfig combines recent searches with the autocomplete query,
			// suggestions and results. It also takes four fragment-bound callbacks:
			// searchFromOverlay, deleteRecentSearch, openSuggestion and consumeRefocusRequest.
			// Each callback is rebuilt only when the fragment check reports a change.
			val recentSearches = (recentState.value as RecentSearchesState).searches
			val query = (autocompleteState.value as AutoCompleteState).query
			val suggestions = (autocompleteState.value as AutoCompleteState).suggestions
			val results = (autocompleteState.value as AutoCompleteState).results
			val overlaySearchChanged = composer.h(searchFragment)
			var searchFromOverlay = composer.O()
			if (overlaySearchChanged || searchFromOverlay === empty) {
				searchFromOverlay = `SearchFragment$onCreateView$1$1$1$overlay$1$1`(2, searchFragment, SearchFragment::class.java,
						"searchFromOverlay",
						"searchFromOverlay(Ljava/lang/String;Lcom/peltador/cooking/search/ui/SearchOverlay\$SearchSource;)V",
						0)
				composer.k0(searchFromOverlay)
			}
			val searchFromOverlayFunction = searchFromOverlay as Function2<*, *, *>
			val deleteChanged = composer.h(searchFragment)
			var deleteRecentSearch = composer.O()
			if (deleteChanged || deleteRecentSearch === empty) {
				deleteRecentSearch = `SearchFragment$onCreateView$1$1$1$overlay$2$1`(1, searchFragment,
						SearchFragment::class.java, "deleteRecentSearch", "deleteRecentSearch(Ljava/lang/String;)V", 0)
				composer.k0(deleteRecentSearch)
			}
			val deleteRecentSearchFunction = deleteRecentSearch as Function1<*, *>
			val suggestionChanged = composer.h(searchFragment)
			var openSuggestion = composer.O()
			if (suggestionChanged || openSuggestion === empty) {
				openSuggestion = `SearchFragment$onCreateView$1$1$1$overlay$3$1`(1, searchFragment, SearchFragment::class.java,
						"openSuggestion", "openSuggestion(Lcom/peltador/cooking/features/autocomplete/data/Result;)V", 0)
				composer.k0(openSuggestion)
			}
			val openSuggestionFunction = openSuggestion as Function1<*, *>
			val refocusChanged = composer.h(searchFragment)
			var consumeRefocusRequest = composer.O()
			if (refocusChanged || consumeRefocusRequest === empty) {
				consumeRefocusRequest = `SearchFragment$onCreateView$1$1$1$overlay$4$1`(0, searchFragment,
						SearchFragment::class.java, "consumeRefocusRequest", "consumeRefocusRequest()Z", 0)
				composer.k0(consumeRefocusRequest)
			}
			val consumeRefocusRequestFunction = consumeRefocusRequest as Function0<*>
			val overlayConfig = SearchOverlayConfig(recentSearches, query, suggestions, results, searchFromOverlayFunction,
					deleteRecentSearchFunction, openSuggestionFunction, consumeRefocusRequestFunction)
			// SearchAnalyticsHandlers has no change check, so heroAnalytics() and
			// searchAnalytics() are called only when it is first built. Its seven handlers keep
			// those two receivers afterwards: three target HeroCarouselAnalytics and four target
			// SearchAnalytics.
			var analytics = composer.O()
			if (analytics === empty) {
				analytics = SearchAnalyticsHandlers(
						`SearchFragment$onCreateView$1$1$1$analytics$1$1`(2, searchFragment.heroAnalytics(),
								HeroCarouselAnalytics::class.java, "onHeroRendered",
								"onHeroRendered(Lcom/peltador/cooking/domain/CarouselCard;Ljava/lang/String;)V", 0),
						`SearchFragment$onCreateView$1$1$1$analytics$1$2`(2, searchFragment.heroAnalytics(),
								HeroCarouselAnalytics::class.java, "onHeroTapped",
								"onHeroTapped(Lcom/peltador/cooking/domain/CarouselCard;Ljava/lang/String;)V", 0),
						`SearchFragment$onCreateView$1$1$1$analytics$1$3`(1, searchFragment.heroAnalytics(),
								HeroCarouselAnalytics::class.java, "onHeroSaved",
								"onHeroSaved(Lcom/peltador/cooking/domain/CarouselCard;)V", 0),
						`SearchFragment$onCreateView$1$1$1$analytics$1$4`(1, searchFragment.searchAnalytics(),
								SearchAnalytics::class.java, "sendTopSuggestionsRendered",
								"sendTopSuggestionsRendered(Ljava/lang/String;)V", 0),
						`SearchFragment$onCreateView$1$1$1$analytics$1$5`(0, searchFragment.searchAnalytics(),
								SearchAnalytics::class.java, "sendKeepExploringRendered", "sendKeepExploringRendered()V", 0),
						`SearchFragment$onCreateView$1$1$1$analytics$1$6`(2, searchFragment.searchAnalytics(),
								SearchAnalytics::class.java, "sendKeepExploringTap",
								"sendKeepExploringTap(Ljava/lang/String;I)V", 0),
						`SearchFragment$onCreateView$1$1$1$analytics$1$7`(0, searchFragment.searchAnalytics(),
								SearchAnalytics::class.java, "sendSearchTabBarRendered", "sendSearchTabBarRendered()V", 0))
				composer.k0(analytics)
			}
			val analyticsHandlers = analytics as SearchAnalyticsHandlers
			// uiStateValue is the SearchUiState of this pass, while the state consumer further
			// down captures the uiState holder itself.
			val uiStateValue = uiState.value as SearchUiState
			val gridState = searchFragment.gridState
			val landingListState = searchFragment.landingListState
			val queryChanged = composer.h(searchFragment)
			var changeQuery = composer.O()
			if (queryChanged || changeQuery === empty) {
				changeQuery = `SearchFragment$onCreateView$1$1$1$1$1`(1, searchFragment, SearchFragment::class.java,
						"changeQuery", "changeQuery(Ljava/lang/String;)V", 0)
				composer.k0(changeQuery)
			}
			val recommendationChanged = composer.h(searchFragment)
			var submitRecommendationVerdict = composer.O()
			if (recommendationChanged || submitRecommendationVerdict === empty) {
				submitRecommendationVerdict = `SearchFragment$onCreateView$1$1$1$2$1`(1, searchFragment,
						SearchFragment::class.java, "submitRecommendationVerdict",
						"submitRecommendationVerdict(Lcom/peltador/cooking/schema/domain/model/FeedbackVerdict;)V", 0)
				composer.k0(submitRecommendationVerdict)
			}
			val carouselChanged = composer.h(searchFragment)
			var submitCarouselVerdict = composer.O()
			if (carouselChanged || submitCarouselVerdict === empty) {
				submitCarouselVerdict = `SearchFragment$onCreateView$1$1$1$3$1`(1, searchFragment, SearchFragment::class.java,
						"submitCarouselVerdict",
						"submitCarouselVerdict(Lcom/peltador/cooking/schema/domain/model/FeedbackVerdict;)V", 0)
				composer.k0(submitCarouselVerdict)
			}
			val filterTags = filterState.value as RecipeBoxTags
			val filterViewModel = filtersViewModelLazy.value as FilterViewModel
			val landingCardChanged = composer.h(searchFragment)
			var openLandingCard = composer.O()
			if (landingCardChanged || openLandingCard === empty) {
				openLandingCard = `SearchFragment$onCreateView$1$1$1$4$1`(1, searchFragment, SearchFragment::class.java,
						"openLandingCard", "openLandingCard(Lcom/peltador/cooking/search/landing/SearchLandingCard;)V", 0)
				composer.k0(openLandingCard)
			}
			val onQueryChange = changeQuery as Function1<*, *>
			// Indexed callbacks take the fragment and an integer. SearchFragmentCallback uses 1,
			// 2, 3, 6 and 7, SearchFragmentArgCallback uses 1 through 4 here plus 0 for voice, and
			// SearchFragmentTwoArgCallback uses 0, 1 and 3. Each is rebuilt when the fragment
			// check reports a change.
			val action1Changed = composer.h(searchFragment)
			var searchAction1 = composer.O()
			if (action1Changed || searchAction1 === empty) {
				searchAction1 = SearchFragmentCallback(searchFragment, 1)
				composer.k0(searchAction1)
			}
			val searchAction1Function = searchAction1 as Function0<*>
			val action2Changed = composer.h(searchFragment)
			var searchAction2 = composer.O()
			if (action2Changed || searchAction2 === empty) {
				searchAction2 = SearchFragmentCallback(searchFragment, 2)
				composer.k0(searchAction2)
			}
			val searchAction2Function = searchAction2 as Function0<*>
			val consumer1Changed = composer.h(searchFragment)
			var searchConsumer1 = composer.O()
			if (consumer1Changed || searchConsumer1 === empty) {
				searchConsumer1 = SearchFragmentArgCallback(searchFragment, 1)
				composer.k0(searchConsumer1)
			}
			val searchConsumer1Function = searchConsumer1 as Function1<*, *>
			val biConsumer0Changed = composer.h(searchFragment)
			var searchBiConsumer0 = composer.O()
			if (biConsumer0Changed || searchBiConsumer0 === empty) {
				searchBiConsumer0 = SearchFragmentTwoArgCallback(searchFragment, 0)
				composer.k0(searchBiConsumer0)
			}
			val searchBiConsumer0Function = searchBiConsumer0 as Function2<*, *, *>
			val consumer2Changed = composer.h(searchFragment)
			var searchConsumer2 = composer.O()
			if (consumer2Changed || searchConsumer2 === empty) {
				searchConsumer2 = SearchFragmentArgCallback(searchFragment, 2)
				composer.k0(searchConsumer2)
			}
			val searchConsumer2Function = searchConsumer2 as Function1<*, *>
			val biConsumer1Changed = composer.h(searchFragment)
			var searchBiConsumer1 = composer.O()
			if (biConsumer1Changed || searchBiConsumer1 === empty) {
				searchBiConsumer1 = SearchFragmentTwoArgCallback(searchFragment, 1)
				composer.k0(searchBiConsumer1)
			}
			val searchBiConsumer1Function = searchBiConsumer1 as Function2<*, *, *>
			val onRecommendationVerdict = submitRecommendationVerdict as Function1<*, *>
			val onCarouselVerdict = submitCarouselVerdict as Function1<*, *>
			val action3Changed = composer.h(searchFragment)
			var searchAction3 = composer.O()
			if (action3Changed || searchAction3 === empty) {
				searchAction3 = SearchFragmentCallback(searchFragment, 3)
				composer.k0(searchAction3)
			}
			val searchAction3Function = searchAction3 as Function0<*>
			val consumer3Changed = composer.h(searchFragment)
			var searchConsumer3 = composer.O()
			if (consumer3Changed || searchConsumer3 === empty) {
				searchConsumer3 = SearchFragmentArgCallback(searchFragment, 3)
				composer.k0(searchConsumer3)
			}
			val searchConsumer3Function = searchConsumer3 as Function1<*, *>
			val biConsumer3Changed = composer.h(searchFragment)
			var searchBiConsumer3 = composer.O()
			if (biConsumer3Changed || searchBiConsumer3 === empty) {
				searchBiConsumer3 = SearchFragmentTwoArgCallback(searchFragment, 3)
				composer.k0(searchBiConsumer3)
			}
			val searchBiConsumer3Function = searchBiConsumer3 as Function2<*, *, *>
			// Both suspend actions are built with the fragment and a null second argument, then
			// cast to yq3.
			val suspend14Changed = composer.h(searchFragment)
			var suspendAction14 = composer.O()
			if (suspend14Changed || suspendAction14 === empty) {
				suspendAction14 = `SearchFragment$onCreateView$1$1$1$14$1`(searchFragment, null)
				composer.k0(suspendAction14)
			}
			val suspendAction14Function = suspendAction14 as yq3
			val suspend15Changed = composer.h(searchFragment)
			var suspendAction15 = composer.O()
			if (suspend15Changed || suspendAction15 === empty) {
				suspendAction15 = `SearchFragment$onCreateView$1$1$1$15$1`(searchFragment, null)
				composer.k0(suspendAction15)
			}
			val suspendAction15Function = suspendAction15 as yq3
			// The state consumer captures uiState as well as the fragment, so its condition also
			// checks uiState with composer.f.
			val stateConsumerChanged = composer.h(searchFragment) or composer.f(uiState)
			var stateConsumer = composer.O()
			if (stateConsumerChanged || stateConsumer === empty) {
				stateConsumer = IndexedPairConsumer(25, searchFragment, uiState)
				composer.k0(stateConsumer)
			}
			val stateConsumerFunction = stateConsumer as Function1<*, *>
			val action6Changed = composer.h(searchFragment)
			var searchAction6 = composer.O()
			if (action6Changed || searchAction6 === empty) {
				searchAction6 = SearchFragmentCallback(searchFragment, 6)
				composer.k0(searchAction6)
			}
			val searchAction6Function = searchAction6 as Function0<*>
			val consumer4Changed = composer.h(searchFragment)
			var searchConsumer4 = composer.O()
			if (consumer4Changed || searchConsumer4 === empty) {
				searchConsumer4 = SearchFragmentArgCallback(searchFragment, 4)
				composer.k0(searchConsumer4)
			}
			val searchConsumer4Function = searchConsumer4 as Function1<*, *>
			val action7Changed = composer.h(searchFragment)
			var searchAction7 = composer.O()
			if (action7Changed || searchAction7 === empty) {
				searchAction7 = SearchFragmentCallback(searchFragment, 7)
				composer.k0(searchAction7)
			}
			// SearchScreen takes every argument positionally. Many callbacks share a function
			// type, so swapping two of them still compiles; keep this order matched to
			// SearchScreen's parameters.
			SearchScreens.SearchScreen(uiStateValue, onQueryChange, searchAction1Function, searchAction2Function,
					searchConsumer1Function, searchBiConsumer0Function, searchConsumer2Function, searchBiConsumer1Function,
					onRecommendationVerdict, onCarouselVerdict, analyticsHandlers, filterTags, filterViewModel,
					searchAction3Function, searchConsumer3Function, searchBiConsumer3Function, suspendAction14Function,
					suspendAction15Function, stateConsumerFunction, searchAction6Function, searchConsumer4Function,
					searchAction7 as Function0<*>, pagerState, resultsListState, openLandingCard as Function1<*, *>,
					overlayConfig, voiceSearchConfig, null, gridState, landingListState, null, composer, 0)
			// settingsDialogState is cast to eq9, and its value is cast to Boolean. True composes
			// PermissionSettingsDialog with dismissSettingsDialog and openAppSettings bound to the
			// controller, each rebuilt on a controller change. False emits only an empty group
			// under a different a0 key.
			if ((searchFragment.voiceSearchController.settingsDialogState as eq9).value as Boolean) {
				composer.a0(-505130445)
				val dismissController = searchFragment.voiceSearchController
				val dismissChanged = composer.h(dismissController)
				var dismissSettingsDialog = composer.O()
				if (dismissChanged || dismissSettingsDialog === empty) {
					dismissSettingsDialog = `SearchFragment$onCreateView$1$1$1$20$1`(0, dismissController,
							VoiceSearchController::class.java, "dismissSettingsDialog", "dismissSettingsDialog()V", 0)
					composer.k0(dismissSettingsDialog)
				}
				val dismissSettingsDialogFunction = dismissSettingsDialog as Function0<*>
				val settingsController = searchFragment.voiceSearchController
				val settingsChanged = composer.h(settingsController)
				var openAppSettings = composer.O()
				if (settingsChanged || openAppSettings === empty) {
					openAppSettings = `SearchFragment$onCreateView$1$1$1$21$1`(0, settingsController,
							VoiceSearchController::class.java, "openAppSettings", "openAppSettings()V", 0)
					composer.k0(openAppSettings)
				}
				VoiceSearchDialogs.PermissionSettingsDialog(dismissSettingsDialogFunction, openAppSettings as Function0<*>,
						composer, 0)
				composer.p(false)
			} else {
				composer.a0(-504906532)
				composer.p(false)
			}
		} else {
			composer.U()
		}
		return Unit
	}

	/**
	 * Builds the recently-viewed screen for a RecentlyViewedFragment, using the same flag gating
	 * as the other methods. It stores the vf5.a grid state and the kept coroutine scope on the
	 * fragment, and it reads the paging items, the showDialog flag from RecipeDetailViewModel's
	 * PrintSettings, and the loading and login flags. It passes these with four fragment-bound
	 * callbacks to ScreenComposables.RecentlyViewedScreen.
	 */
	private fun renderRecentlyViewedContent(o: Any?, o1: Any?): Any? {
		val empty = rc1.a
		val recentlyViewedFragment = fragment as RecentlyViewedFragment
		val flags = o1 as Int
		val shouldCompose = (flags and 3) != 2
		val composer = o as GapComposer
		if (composer.R(flags and 1, shouldCompose)) {
			recentlyViewedFragment.gridState = vf5.a(composer)
			var scope = composer.O()
			if (scope === empty) {
				scope = i12.q(EmptyCoroutineContext, composer)
				composer.k0(scope)
			}
			recentlyViewedFragment.coroutineScope = scope as xp1
			val recentState = androidx.lifecycle.compose.a.c(recentlyViewedFragment.stateFlow(), composer)
			val pagingItems = androidx.paging.compose.b.a(
					(recentlyViewedFragment.viewModel() as RecentlyViewedViewModel).recentlyViewedItems, composer)
			val showDialog = (androidx.lifecycle.compose.a.c(
					(recentlyViewedFragment.recipeDetailViewModelLazy.value as RecipeDetailViewModel).stateFlow, composer)
					.value as PrintSettings).showDialog
			// The refresh effect captures pagingItems and recentState and goes to i12.f together
			// with the isLoggedIn value. It is rebuilt when either capture's check reports a
			// change.
			val loggedInKey = (recentState.value as RecentState).isLoggedIn
			val refreshChanged = composer.f(recentState) or composer.h(pagingItems)
			var refreshEffect = composer.O()
			if (refreshChanged || refreshEffect === empty) {
				refreshEffect = `RecentlyViewedFragment$onCreateView$1$1$1$1$1`(pagingItems, recentState, null)
				composer.k0(refreshEffect)
			}
			i12.f(composer, loggedInKey, refreshEffect as Function2<*, *, *>)
			val isLoading = (recentState.value as RecentState).isLoading
			val isLoggedIn = (recentState.value as RecentState).isLoggedIn
			val isBackButtonVisible = (recentlyViewedFragment.innerScreenLazy.value as RecentlyViewedInnerScreen)
					.isBackButtonVisible()
			val gridState = recentlyViewedFragment.gridState
			val action2Changed = composer.h(recentlyViewedFragment)
			var recentlyViewedAction2 = composer.O()
			if (action2Changed || recentlyViewedAction2 === empty) {
				recentlyViewedAction2 = RecentlyViewedCallback(recentlyViewedFragment, 2)
				composer.k0(recentlyViewedAction2)
			}
			val recentlyViewedAction2Function = recentlyViewedAction2 as Function0<*>
			val itemAction1Changed = composer.h(recentlyViewedFragment)
			var recentlyViewedItemAction1 = composer.O()
			if (itemAction1Changed || recentlyViewedItemAction1 === empty) {
				recentlyViewedItemAction1 = RecentlyViewedItemCallback(recentlyViewedFragment, 1)
				composer.k0(recentlyViewedItemAction1)
			}
			val recentlyViewedItemAction1Function = recentlyViewedItemAction1 as Function2<*, *, *>
			val itemAction2Changed = composer.h(recentlyViewedFragment)
			var recentlyViewedItemAction2 = composer.O()
			if (itemAction2Changed || recentlyViewedItemAction2 === empty) {
				recentlyViewedItemAction2 = RecentlyViewedItemCallback(recentlyViewedFragment, 2)
				composer.k0(recentlyViewedItemAction2)
			}
			val recentlyViewedItemAction2Function = recentlyViewedItemAction2 as Function2<*, *, *>
			val action3Changed = composer.h(recentlyViewedFragment)
			var recentlyViewedAction3 = composer.O()
			if (action3Changed || recentlyViewedAction3 === empty) {
				recentlyViewedAction3 = RecentlyViewedCallback(recentlyViewedFragment, 3)
				composer.k0(recentlyViewedAction3)
			}
			// Callbacks go in positional order: RecentlyViewedCallback 2,
			// RecentlyViewedItemCallback 1 and 2, then RecentlyViewedCallback 3.
			ScreenComposables.RecentlyViewedScreen(null, pagingItems, isLoading, isLoggedIn, isBackButtonVisible, showDialog,
					gridState, recentlyViewedAction2Function, recentlyViewedItemAction1Function,
					recentlyViewedItemAction2Function, recentlyViewedAction3 as Function0<*>, composer, 64)
		} else {
			composer.U()
		}
		return Unit
	}

	/**
	 * Builds the recipe-box screen for a RecipeBoxFragment. It stores grid state and coroutine
	 * scope on the fragment, registers RecipeBoxCallback 3 as the result listener, and reads box,
	 * paging, filter and folder state. It runs the filter, key and label effects with the shared
	 * pill pipeline, then lays out ju7.c with a RecipeBoxCallback 4 top bar and a RecipeBoxContent
	 * body.
	 */
	private fun renderRecipeBoxContent(o: Any?, o1: Any?): Any? {
		val empty = rc1.a
		val recipeBoxFragment = fragment as RecipeBoxFragment
		val flags = o1 as Int
		val shouldCompose = (flags and 3) != 2
		val composer = o as GapComposer
		if (composer.R(flags and 1, shouldCompose)) {
			recipeBoxFragment.gridState = vf5.a(composer)
			var scope = composer.O()
			if (scope === empty) {
				scope = i12.q(EmptyCoroutineContext, composer)
				composer.k0(scope)
			}
			recipeBoxFragment.coroutineScope = scope as xp1
			val listenerChanged = composer.h(recipeBoxFragment)
			var resultListener = composer.O()
			if (listenerChanged || resultListener === empty) {
				resultListener = RecipeBoxCallback(recipeBoxFragment, 3)
				composer.k0(resultListener)
			}
			FragmentExtensions.registerResultListener(recipeBoxFragment, resultListener as Function2<*, *, *>)
			val boxState = androidx.compose.runtime.e.b(recipeBoxFragment.stateFlow(), composer)
			val pagingItems = androidx.paging.compose.b.a((recipeBoxFragment.viewModel() as AllSavedRecipesViewModel).recipes,
					composer)
			val filterState = androidx.compose.runtime.e.b(recipeBoxFragment.filtersViewModel().stateFlow, composer)
			val folderState = androidx.compose.runtime.e.b(recipeBoxFragment.folderViewModel().stateFlow, composer)
			// This filters effect captures only the fragment and filterState. The saved-recipes
			// version also captures its view model, and the shared-folder version captures its
			// view model in place of the fragment.
			val selectedFilters = (filterState.value as RecipeBoxTags).selectedFilters
			val filtersChanged = composer.h(recipeBoxFragment) or composer.f(filterState)
			var filtersEffect = composer.O()
			if (filtersChanged || filtersEffect === empty) {
				filtersEffect = `RecipeBoxFragment$onCreateView$1$1$1$2$1`(recipeBoxFragment, filterState, null)
				composer.k0(filtersEffect)
			}
			i12.f(composer, selectedFilters, filtersEffect as Function2<*, *, *>)
			val keys = arrayOfNulls<Any>(5)
			val isRefreshing = pagingItems.e().a is xq5
			keys[0] = (boxState.value as AllSavedRecipesState).sortOption
			keys[1] = (boxState.value as AllSavedRecipesState).recipeCount
			keys[2] = (filterState.value as RecipeBoxTags).isActive
			keys[3] = (filterState.value as RecipeBoxTags).filterSignature()
			keys[4] = isRefreshing
			val keysChanged = composer.f(filterState) or composer.g(isRefreshing) or composer.h(recipeBoxFragment) or composer.f(boxState)
			var keysEffect = composer.O()
			if (keysChanged || keysEffect === empty) {
				keysEffect = `RecipeBoxFragment$onCreateView$1$1$1$3$1`(isRefreshing, recipeBoxFragment, filterState, boxState, null)
				composer.k0(keysEffect)
			}
			i12.i(keys, keysEffect as Function2<*, *, *>, composer)
			val sections = (filterState.value as RecipeBoxTags).sections
			val pills = ArrayList<Any?>()
			for (section in sections as Iterable<FilterSection>) {
				u11.s(pills, section.pills)
			}
			val selectedPills = ArrayList<Any?>()
			for (pill in pills) {
				if ((pill as PillTag).status == PillStatus.SELECTED) {
					selectedPills.add(pill)
				}
			}
			val selectedLabels = ArrayList<Any?>(q11.o(selectedPills, 10))
			for (tag in selectedPills) {
				selectedLabels.add((tag as PillTag).label)
			}
			val selectedLabelList = CollectionsKt.i0(selectedLabels)
			val isActive = (filterState.value as RecipeBoxTags).isActive
			val labelsChanged = composer.f(filterState) or composer.h(recipeBoxFragment)
			var labelsEffect = composer.O()
			if (labelsChanged || labelsEffect === empty) {
				labelsEffect = `RecipeBoxFragment$onCreateView$1$1$1$4$1`(recipeBoxFragment, filterState, null)
				composer.k0(labelsEffect)
			}
			i12.h(selectedLabelList, isActive, labelsEffect as Function2<*, *, *>, composer)
			val recipeCount = (boxState.value as AllSavedRecipesState).recipeCount
			// Here the count is withheld only while isRefreshing is true. For example, 25 recipes
			// with a non-xq5 refresh state pass 25, and with an xq5 state they pass null. The
			// saved-recipes and shared-folder methods test against yq5 instead.
			val displayedCount = StateExtensions.rememberLatestCount(if (!isRefreshing) recipeCount else null, composer)
			// The top-bar callback RecipeBoxCallback(recipeBoxFragment, 4) is constructed on every
			// pass instead of being read back from the composer. folderState reaches only the
			// body.
			ju7.c(null, s04.v(606632846, composer, RecipeBoxCallback(recipeBoxFragment, 4)), null, null, null, 0, 0L, 0L, null,
					s04.v(-550684135, composer,
							RecipeBoxContent(recipeBoxFragment, folderState, pagingItems, displayedCount, filterState, boxState)),
					composer, 805306416, 509)
		} else {
			composer.U()
		}
		return Unit
	}

	/**
	 * Builds the recipe-box search screen for a RecipeBoxSearchFragment, taking the search and
	 * filters view models from the fragment rather than creating one. It runs two i12.f effects,
	 * one with the selected filters and one with filterKeys. It then runs the five-key effect and
	 * the pill-label effect, and finally places RecipeBoxSearchContent through tl3.e.
	 */
	private fun renderRecipeBoxSearchContent(o: Any?, o1: Any?): Any? {
		val empty = rc1.a
		val searchFragment = fragment as RecipeBoxSearchFragment
		val flags = o1 as Int
		val shouldCompose = (flags and 3) != 2
		val composer = o as GapComposer
		if (composer.R(flags and 1, shouldCompose)) {
			val searchState = androidx.compose.runtime.e.b(searchFragment.searchViewModel().stateFlow, composer)
			val pagingItems = androidx.paging.compose.b.a(searchFragment.searchViewModel().recipes, composer)
			val filterState = androidx.compose.runtime.e.b(searchFragment.filtersViewModel().stateFlow, composer)
			val selectedFilters = (filterState.value as RecipeBoxTags).selectedFilters
			val filtersChanged = composer.h(searchFragment) or composer.f(filterState)
			var filtersEffect = composer.O()
			if (filtersChanged || filtersEffect === empty) {
				filtersEffect = `RecipeBoxSearchFragment$onCreateView$1$1$1`(searchFragment, filterState, null)
				composer.k0(filtersEffect)
			}
			i12.f(composer, selectedFilters, filtersEffect as Function2<*, *, *>)
			// Only this screen passes filterKeys to its own effect. The effect captures the
			// fragment and filterState and is rebuilt when either check reports a change.
			val filterKeys = (filterState.value as RecipeBoxTags).filterKeys
			val filterKeysChanged = composer.f(filterState) or composer.h(searchFragment)
			var filterKeysEffect = composer.O()
			if (filterKeysChanged || filterKeysEffect === empty) {
				filterKeysEffect = `RecipeBoxSearchFragment$onCreateView$1$2$1`(searchFragment, filterState, null)
				composer.k0(filterKeysEffect)
			}
			i12.f(composer, filterKeys, filterKeysEffect as Function2<*, *, *>)
			val keys = arrayOfNulls<Any>(5)
			val isRefreshing = pagingItems.e().a is xq5
			keys[0] = (searchState.value as RecipeBoxSearchState).sortOption
			keys[1] = (searchState.value as RecipeBoxSearchState).recipeCount
			keys[2] = (filterState.value as RecipeBoxTags).isActive
			keys[3] = (filterState.value as RecipeBoxTags).filterSignature()
			keys[4] = isRefreshing
			val keysChanged = composer.f(filterState) or composer.g(isRefreshing) or composer.h(searchFragment) or composer.f(searchState)
			var keysEffect = composer.O()
			if (keysChanged || keysEffect === empty) {
				keysEffect = `RecipeBoxSearchFragment$onCreateView$1$3$1`(isRefreshing, searchFragment, filterState, searchState, null)
				composer.k0(keysEffect)
			}
			i12.i(keys, keysEffect as Function2<*, *, *>, composer)
			val sections = (filterState.value as RecipeBoxTags).sections
			val pills = ArrayList<Any?>()
			for (section in sections as Iterable<FilterSection>) {
				u11.s(pills, section.pills)
			}
			val selectedPills = ArrayList<Any?>()
			for (pill in pills) {
				if ((pill as PillTag).status == PillStatus.SELECTED) {
					selectedPills.add(pill)
				}
			}
			val selectedLabels = ArrayList<Any?>(q11.o(selectedPills, 10))
			for (tag in selectedPills) {
				selectedLabels.add((tag as PillTag).label)
			}
			val selectedLabelList = CollectionsKt.i0(selectedLabels)
			val isActive = (filterState.value as RecipeBoxTags).isActive
			val labelsChanged = composer.f(filterState) or composer.h(searchFragment)
			var labelsEffect = composer.O()
			if (labelsChanged || labelsEffect === empty) {
				labelsEffect = `RecipeBoxSearchFragment$onCreateView$1$4$1`(searchFragment, filterState, null)
				composer.k0(labelsEffect)
			}
			i12.h(selectedLabelList, isActive, labelsEffect as Function2<*, *, *>, composer)
			tl3.e(null, null, null,
					s04.v(-1794289269, composer, RecipeBoxSearchContent(searchFragment, pagingItems, filterState, searchState, 0)),
					composer, 3072, 7)
		} else {
			composer.U()
		}
		return Unit
	}

	/**
	 * Builds the shared-folder screen for a SharedFolderFragment. It obtains SharedFolderViewModel
	 * the same way the saved-recipes method obtains its view model, returning null when pt5.a
	 * yields no owner. It then derives a SharedFolderError from the paging refresh state and runs
	 * lifecycle, start, filter, key and label effects. Finally it lays out top bar and body with
	 * that error, and adds the share sheet when it is visible.
	 */
	private fun renderSharedFolderContent(o: Any?, o1: Any?): Any? {
		val empty = rc1.a
		val sharedFolderFragment = fragment as SharedFolderFragment
		val shareViewModelLazy = sharedFolderFragment.shareViewModelLazy
		val flags = o1 as Int
		val shouldCompose = (flags and 3) != 2
		val composer = o as GapComposer
		if (composer.R(flags and 1, shouldCompose)) {
			composer.b0(1890788296)
			val owner = pt5.a(composer)
			if (owner == null) {
				jz2.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
				return null
			}
			val factory = ScreenComposables.viewModelFactory(owner, composer)
			composer.b0(1729797275)
			val creationExtras = if (owner is jd4) owner.defaultViewModelCreationExtras else ds1.b
			val viewModel = a8b.h(SharedFolderViewModel::class.java, owner, factory, creationExtras, composer)
			composer.p(false)
			composer.p(false)
			val folderViewModel = viewModel as SharedFolderViewModel
			val folderState = androidx.compose.runtime.e.b(folderViewModel.stateFlow, composer)
			val pagingItems = androidx.paging.compose.b.a(folderViewModel.recipes, composer)
			val filterState = androidx.compose.runtime.e.b(sharedFolderFragment.filtersViewModel().stateFlow, composer)
			// folderError is null unless the refresh state is a wq5. A wq5 whose b is a
			// DomainErrorException with a non-null error maps by type ordinal: 5 gives EXPIRED, 0
			// to 4 and 6 give CANT_OPEN, and any other ordinal calls s21.e() and returns null from
			// this method. A wq5 with any other b, or with a null error, gives CANT_OPEN. For
			// example, ordinal 3 yields CANT_OPEN.
			val refreshState = pagingItems.e().a
			val errorState = refreshState as? wq5
			val folderError: SharedFolderError?
			if (errorState != null) {
				val domainException = errorState.b as? DomainErrorException
				if (domainException != null) {
					val domainError = domainException.error
					if (domainError != null) {
						folderError = when (domainError.type.ordinal) {
							0, 1, 2, 3, 4, 6 -> SharedFolderError.CANT_OPEN
							5 -> SharedFolderError.EXPIRED
							else -> {
								s21.e()
								return null
							}
						}
					} else {
						folderError = SharedFolderError.CANT_OPEN
					}
				} else {
					folderError = SharedFolderError.CANT_OPEN
				}
			} else {
				folderError = null
			}
			// The lifecycle effect goes to i12.f with the result of sharedFolderFragment.z(), and
			// the start effect goes with Unit. Both capture the view model and the fragment and
			// are rebuilt when either check reports a change.
			val lifecycleKey = sharedFolderFragment.z()
			val lifecycleChanged = composer.h(folderViewModel) or composer.h(sharedFolderFragment)
			var lifecycleEffect = composer.O()
			if (lifecycleChanged || lifecycleEffect === empty) {
				lifecycleEffect = `SharedFolderFragment$onCreateView$1$1$1$1$1`(folderViewModel, sharedFolderFragment, null)
				composer.k0(lifecycleEffect)
			}
			i12.f(composer, lifecycleKey, lifecycleEffect as Function2<*, *, *>)
			val startChanged = composer.h(folderViewModel) or composer.h(sharedFolderFragment)
			var startEffect = composer.O()
			if (startChanged || startEffect === empty) {
				startEffect = `SharedFolderFragment$onCreateView$1$1$1$2$1`(folderViewModel, sharedFolderFragment, null)
				composer.k0(startEffect)
			}
			i12.f(composer, Unit, startEffect as Function2<*, *, *>)
			val selectedFilters = (filterState.value as RecipeBoxTags).selectedFilters
			// This filters effect captures the view model rather than the fragment, so its
			// condition checks only folderViewModel and filterState.
			val filtersChanged = composer.h(folderViewModel) or composer.f(filterState)
			var filtersEffect = composer.O()
			if (filtersChanged || filtersEffect === empty) {
				filtersEffect = `SharedFolderFragment$onCreateView$1$1$1$3$1`(folderViewModel, filterState, null)
				composer.k0(filtersEffect)
			}
			i12.f(composer, selectedFilters, filtersEffect as Function2<*, *, *>)
			val keys = arrayOfNulls<Any>(5)
			val isRefreshing = pagingItems.e().a is xq5
			keys[0] = (folderState.value as SharedFolderState).sortOption
			keys[1] = (folderState.value as SharedFolderState).recipeCount
			keys[2] = (filterState.value as RecipeBoxTags).isActive
			keys[3] = (filterState.value as RecipeBoxTags).filterSignature()
			keys[4] = isRefreshing
			val keysChanged = composer.f(filterState) or composer.g(isRefreshing) or composer.h(sharedFolderFragment) or composer.f(folderState)
			var keysEffect = composer.O()
			if (keysChanged || keysEffect === empty) {
				keysEffect = `SharedFolderFragment$onCreateView$1$1$1$4$1`(isRefreshing, sharedFolderFragment, filterState, folderState, null)
				composer.k0(keysEffect)
			}
			i12.i(keys, keysEffect as Function2<*, *, *>, composer)
			val sections = (filterState.value as RecipeBoxTags).sections
			val pills = ArrayList<Any?>()
			for (section in sections as Iterable<FilterSection>) {
				u11.s(pills, section.pills)
			}
			val selectedPills = ArrayList<Any?>()
			for (pill in pills) {
				if ((pill as PillTag).status == PillStatus.SELECTED) {
					selectedPills.add(pill)
				}
			}
			val selectedLabels = ArrayList<Any?>(q11.o(selectedPills, 10))
			for (tag in selectedPills) {
				selectedLabels.add((tag as PillTag).label)
			}
			val selectedLabelList = CollectionsKt.i0(selectedLabels)
			val isActive = (filterState.value as RecipeBoxTags).isActive
			val labelsChanged = composer.f(filterState) or composer.h(sharedFolderFragment) or composer.h(folderViewModel)
			var labelsEffect = composer.O()
			if (labelsChanged || labelsEffect === empty) {
				labelsEffect = `SharedFolderFragment$onCreateView$1$1$1$5$1`(sharedFolderFragment, folderViewModel, filterState, null)
				composer.k0(labelsEffect)
			}
			i12.h(selectedLabelList, isActive, labelsEffect as Function2<*, *, *>, composer)
			// Grid state stays local, and the count rule matches the saved-recipes method: the
			// recipe count is passed only while the refresh state is a yq5.
			val gridState = vf5.a(composer)
			val recipeCount = (folderState.value as SharedFolderState).recipeCount
			val displayedCount = StateExtensions.rememberLatestCount(if (pagingItems.e().a is yq5) recipeCount else null,
					composer)
			val containerColor = nm.B(composer).r
			// folderError reaches both the top bar, built as IndexedComposableLambda with index
			// 19, and SharedFolderBody, so both render from the same derived value on a pass.
			ju7.c(null,
					s04.v(1761613194, composer, IndexedComposableLambda(sharedFolderFragment, folderError, folderState, pagingItems, 19)),
					null, null, null, 0, containerColor, 0L, null,
					s04.v(1778417621, composer,
							SharedFolderBody(folderError, pagingItems, sharedFolderFragment, displayedCount, gridState, filterState,
									folderViewModel, folderState)), composer, 805306416, 445)
			val shareState = androidx.lifecycle.compose.a.c((shareViewModelLazy.value as ShareSheetViewModel).stateFlow,
					composer)
			// Repeats the saved-recipes share sheet with its own a0 keys and lambda indices 26, 27
			// and 8. The holder, dismiss callback and sheet content are stored once, while
			// submitAction is rebuilt when the shareViewModel check reports a change.
			if ((shareState.value as ShareSheetState).isVisible) {
				composer.a0(1626939133)
				val sheetState = shareState.value as ShareSheetState
				val shareViewModel = shareViewModelLazy.value as ShareSheetViewModel
				val submitChanged = composer.h(shareViewModel)
				var submitAction = composer.O()
				if (submitChanged || submitAction === empty) {
					submitAction = `SharedFolderFragment$onCreateView$1$1$1$8$1`(1, shareViewModel,
							ShareSheetViewModel::class.java, "submitAction",
							"submitAction(Lcom/peltador/cooking/coreui/arch/Action;)V", 0)
					composer.k0(submitAction)
				}
				var rememberedHolder = composer.O()
				if (rememberedHolder === empty) {
					rememberedHolder = DeferredValue(IndexedFunction0Lambda(26))
					composer.k0(rememberedHolder)
				}
				val holder = rememberedHolder as DeferredValue
				var onDismiss = composer.O()
				if (onDismiss === empty) {
					onDismiss = IndexedFunction0Lambda(27)
					composer.k0(onDismiss)
				}
				var sheetContent = composer.O()
				if (sheetContent === empty) {
					sheetContent = IndexedFunction3Lambda(8)
					composer.k0(sheetContent)
				}
				ShareSheetComponent.ShareSheet(sheetState, submitAction as Function1<*, *>, null, onDismiss as Function0<*>,
						holder, sheetContent as br3, composer, 199688)
				composer.p(false)
			} else {
				composer.a0(1627601820)
				composer.p(false)
			}
		} else {
			composer.U()
		}
		return Unit
	}
}
