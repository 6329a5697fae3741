/*
 * Shows search results in a two-column grid and keeps each recipe's saved state in step across two
 * lists: the search result items and the RB items. Both lists live in the results model of a
 * `SearchViewModel` shared with the parent fragment. While the fragment is resumed, `onCreate`
 * collects search states and passes loaded responses to `handleSearchResponse`, which then fetches
 * the user's save statuses for the shown recipes. Save operations from the adapter go through an
 * Rx chain in `setupRx` that updates the grid at once and restores the old status if the presenter
 * fails. `z1` creates subscriptions and `u1` disposes them. `_binding` exists from `onCreateView`
 * until `l1`.
 */
package com.peltador.cooking.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.cooking.activity.UserDataService
import com.peltador.cooking.common.models.RecipeSaveOperation
import com.peltador.cooking.common.models.RecipeSaveOperationWithOldStatus
import com.peltador.cooking.common.models.Saved
import com.peltador.cooking.common.util.prepareForNavigation
import com.peltador.cooking.eventtracker.sender.CollectionEventSender
import com.peltador.cooking.eventtracker.sender.RecipeBoxEventSender
import com.peltador.cooking.eventtracker.sender.SearchEventSender
import com.peltador.cooking.integrations.push.di.PushModule
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.iterate.IterateSurveyReporter
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.navigation.CookingScreenNavigationContext
import com.peltador.cooking.organize.OrganizeRecipePresenter
import com.peltador.cooking.restmodels.models.RBSearchResponse
import com.peltador.cooking.restmodels.models.SearchResponse
import com.peltador.cooking.restmodels.modelslegacy.CollectableLegacy
import com.peltador.cooking.restmodels.modelslegacy.CookingTime
import com.peltador.cooking.restmodels.modelslegacy.RecipeNugget
import com.peltador.cooking.restmodels.modelslegacy.TopNoteSignerLegacy
import com.peltador.cooking.search.data.SearchState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AppLog
import unnamed.CookingService
import unnamed.DisposableGroup
import unnamed.NoResultsItem
import unnamed.PlaceholderItem
import unnamed.R
import unnamed.RBItem
import unnamed.RecipeRepository
import unnamed.ScreenLookup
import unnamed.SearchResultsBinding
import unnamed.SuggestionHeaderItem
import unnamed.ThreadScheduler

/**
 * Keeps no result data of its own; every list change goes through `viewModel.results()` and is
 * then signalled to the adapter.
 */
class SearchResultsFragment : BaseSearchFragment() {

    /**
     * Chosen per loaded state in `onCreate`: SET when `isNewSearch(previousResults)` is true,
     * otherwise APPEND, which adds to the existing results.
     */
    private enum class AppendMode {
        SET,
        APPEND
    }

    /**
     * These lateinit dependencies must be assigned from outside before first use; reading one
     * earlier throws `UninitializedPropertyAccessException`.
     */
    lateinit var recipeRepository: RecipeRepository
    lateinit var iterateSurveyReporter: IterateSurveyReporter
    lateinit var cookingService: CookingService
    lateinit var cookingPreferences: CookingPreferences
    lateinit var mainThreadScheduler: ThreadScheduler
    lateinit var ioThreadScheduler: ThreadScheduler
    lateinit var userDataService: UserDataService
    lateinit var ecommClient: CookingSubAuthClient
    lateinit var fcmTokenStringProvider: PushModule.FcmTokenStringProvider

    /**
     * Non-null only from `onCreateView` until `l1`. Code that may run without a view, such as
     * `showResults`, uses `_binding?` instead of `binding`.
     */
    private var _binding: SearchResultsBinding? = null
    /**
     * `requireNotNull` throws `IllegalArgumentException` when the view is gone, so only call this
     * where the view is known to exist.
     */
    private val binding: SearchResultsBinding
        get() = requireNotNull(_binding)

    /**
     * Scoped to the parent fragment, so the results and search states outlive this fragment's view
     * and are shared with the parent.
     */
    private val viewModel: SearchViewModel by viewModels({ requireParentFragment() })

    private val savedRecipesEventSender by lazy { RecipeBoxEventSender.forSavedRecipes(this) }
    private val userFolderEventSender by lazy { RecipeBoxEventSender.forUserFolder(this) }
    private val smartFolderEventSeder by lazy { RecipeBoxEventSender.forSmartFolder(this) }
    private val guidesEventSender by lazy { RecipeBoxEventSender.forGuides(this) }
    private val searchEventSender by lazy { SearchEventSender.create(this) }
    private val collectionEventSender by lazy { CollectionEventSender.create(this) }
    /**
     * Built on first access from the lateinit fields above, so those fields must be set before
     * `attachPresenter`, `z1` or `setupRx` runs.
     */
    private val organizeRecipePresenter by lazy {
        OrganizeRecipePresenter(
            mainThreadScheduler,
            cookingService,
            userDataService,
            ecommClient,
            cookingPreferences,
            fcmTokenStringProvider
        )
    }
    /**
     * Holds the subscriptions from `setupRx` and the recipe loads in `setSaveStatusInBothResults`;
     * `u1` clears them all.
     */
    private val disposables = DisposableGroup()

    // Header with a search suggestion followed by six placeholder items
    private val emptyState by lazy {
        // Because `emptyState` is lazy, `getString` runs on first access, which is `onCreate` on a
        // fresh start, when a context is attached.
        val suggestionHeader = SuggestionHeaderItem(getString(R.string.search_suggestion))
        val placeholders = List(6) { PlaceholderItem }
        val noResultsViewModel: (String) -> NoResultsItem = {
            NoResultsItem(it, getString(R.string.no_results_description))
        }
        // The empty query with seven items (one header plus six placeholders) is the count that
        // `setupInitialState` passes as `t(0, 7)`. The lambda builds a no-results item for
        // whatever query the results model gives it.
        SearchResultsViewModel("", null, null, listOf(suggestionHeader) + placeholders, noResultsViewModel)
    }

    private fun setupInitialState(savedInstanceState: Bundle?) {
        // Starts with the loading view hidden. `showSurveyState` is what makes it visible.
        _binding?.loadingView?.alpha = 0f
        // By default we have no data in the view so show the 'empty view' state.
        val adapter = binding.resultsView.adapter as? SearchResultsAdapter
        // Only on a fresh start. On restore, the shared view model keeps its previous results, so
        // those are shown instead of the placeholders.
        if (adapter != null && savedInstanceState == null) {
            viewModel.setResults(emptyState)
            // The 7 equals the size of `emptyState`'s list.
            adapter.t(0, 7)
        }
    }

    /**
     * Puts the results back on screen and hides the loading view. The error is only logged at
     * debug level; the user is not told.
     */
    private fun handleError(error: Throwable) {
        showResults()
        AppLog.debug(error)
    }

    /**
     * Reached asynchronously from the repository load in `setSaveStatusInBothResults`. It adds the
     * loaded recipe to the results before calling `n()` on the adapter.
     */
    private fun handleNewRBItem(recipe: RecipeRepository.RecipeWithNotes) {
        viewModel.results().addRecipe(recipe.recipe)
        binding.resultsView.adapter?.n()
    }

    /**
     * Null-safe on `_binding`, because callers such as `handleError` can run from async callbacks
     * after the view is destroyed.
     */
    private fun showResults() {
        _binding?.resultsView?.alpha = 1f
        _binding?.loadingView?.alpha = 0f
    }

    private fun enableLayout() {
        // Reverses the `suppressLayout(true)` from `setupGridView`. `setVisible(false)` sets the
        // list alpha to 1.
        binding.resultsView.suppressLayout(false)
        setVisible(false)
    }

    private fun updateSavedRecipeInResults(saved: Saved) {
        // Finds the recipe among the search result items, not the RB items, and wraps it as an RB
        // item for insertion.
        val rbCollectable = viewModel.results().items()
            .filterIsInstance<CollectableLegacy.RecipeCollectable>()
            .find { (recipe) -> recipe.id == saved.id }
            ?.let { RBItem(it) }
        var changed = false
        val rbData = viewModel.results()
        val searchResponse = rbData.rbSearchData()
        // The comparison is with `false`, so a null RB response yields null and nothing is added.
        // For example, with RB ids [5, 9] and saved id 7, the item is added; with id 9, `any` is
        // true and it is skipped.
        if (searchResponse?.items?.any { it.id == saved.id } == false) {
            if (rbCollectable != null) {
                rbData.addRBItem(rbCollectable)
                changed = true
            }
        }
        if (changed) {
            binding.resultsView.adapter?.r(0, 2)
        }
    }

    private fun <VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.notifyPositionsChanged(
        positions: List<Int>
    ) {
        // Gives each position a full rebind with a null payload; the list returned by `map` is
        // discarded.
        positions.map { notifyItemChanged(it, null) }
    }

    private fun removeRecipeFromResults(recipeId: Long) {
        val rbData = viewModel.results()
        val searchResponse = rbData.rbSearchData()
        // Taken before any removal, so the tracking event reports where the recipe sat. For
        // example, with RB ids [3, 8, 11], removing 8 reports index 1 and leaves [3, 11].
        val indexOfRecipe = indexOfRecipe(recipeId)
        if (searchResponse != null && indexOfRecipe != -1) {
            val rbItem = searchResponse.items.firstOrNull { it.id == recipeId }
            if (rbItem != null) {
                // With more than one RB item, only this one is removed. With the last one, the
                // whole RB list is cleared, and the adapter gets `u(0, 2)` instead of `r(0, 2)`.
                if (searchResponse.items.count() > 1) {
                    rbData.removeRBItem(rbItem)
                    binding.resultsView.adapter?.r(0, 2)
                } else {
                    rbData.clearRBItems()
                    binding.resultsView.adapter?.u(0, 2)
                }
                binding.resultsView.adapter?.n()
                // For tracking purposes
                searchEventSender.sendRecipeRemoved(
                    recipeId,
                    rbItem.collectable.recipe.title,
                    indexOfRecipe,
                    rbItem.collectable.recipe.url,
                    viewModel.results().query()
                )
            }
        }
    }

    private fun clearSearchResults() {
        // Clears only the RB items; the search result items stay. The adapter call is skipped if
        // the adapter is not a `SearchResultsAdapter`.
        viewModel.results().clearRBItems()
        val adapter = binding.resultsView.adapter as? SearchResultsAdapter
        adapter?.u(0, 2)
    }

    private fun applyResponse(
        searchResponse: SearchResponse,
        appendMode: AppendMode
    ) {
        // Returns without touching the model when no `SearchResultsAdapter` is installed, for
        // example after `clearRecyclerView`.
        val adapter = (binding.resultsView.adapter as? SearchResultsAdapter) ?: return

        // Decides on `meta.resultCount`, while `handleSearchResponse` branches on `totalCount`. A
        // count below 1 sets the no-results state with the query in either append mode.
        if (searchResponse.meta.resultCount < 1) {
            viewModel.results().setNoResults(searchResponse.query)
        } else {
            when (appendMode) {
                AppendMode.SET -> viewModel.results().setResponse(searchResponse)
                AppendMode.APPEND -> viewModel.results().appendResponse(searchResponse)
            }
        }
        adapter.n()
    }

    private fun handleSearchResponse(
        searchResponse: SearchResponse,
        appendMode: AppendMode
    ) {
        // Only the populated branch calls `fetchUserRelationships`. It runs after `applyResponse`,
        // so the ids it gathers include the items just applied.
        if (searchResponse.totalCount > 0) {
            // The total count is sent as a string; the no-results event below sends null in its
            // place.
            searchEventSender.sendSearchResults(searchResponse.query, "Populated", searchResponse.totalCount.toString())
            applyResponse(searchResponse, appendMode)
            fetchUserRelationships()
            showResults()
        } else {
            searchEventSender.sendSearchResults(searchResponse.query, "No Results", null)
            applyResponse(searchResponse, appendMode)
            showResults()
        }
    }

    /**
     * Called in `onCreate` before `handleSearchResponse`, so the RB data is in place when the
     * search response and save statuses are applied.
     */
    private fun handleRBSearchResponse(rbSearchResponse: RBSearchResponse) {
        binding.resultsView.layoutManager?.y1(0)
        viewModel.results().setRBResponse(rbSearchResponse)
    }

    private fun setSaveStatusInBothResults(recipeSaveStatuses: List<Saved>) {
        // For each status: a recipe already among the RB items has its flag updated and its
        // position rebound, then `updateRBItemInResults`, and `continue` skips the status branch
        // below.
        for (saved in recipeSaveStatuses) {
            val recentRbCollectable = viewModel.results().findRBItem(saved.id)?.collectable
            if (recentRbCollectable != null) {
                updateCollectableSaveState(recentRbCollectable, saved)
                updateRBItemInResults(saved, RBItem(recentRbCollectable))
                continue
            }
            when (saved.saved) {
                Saved.Status.SAVED -> {
                    // A SAVED recipe that is not yet an RB item is loaded from the repository and
                    // added on the main thread by `handleNewRBItem`. The subscription sits in
                    // `disposables`, so `u1` cancels an unfinished load.
                    disposables.add(
                        recipeRepository
                            .loadRecipe(saved.id)
                            .observeOn(mainThreadScheduler)
                            .subscribe(::handleNewRBItem, ::handleError)
                    )
                }
                // At this point the id is not among the RB items, so `indexOfRecipe` returns -1
                // and `removeRecipeFromResults` makes no change.
                Saved.Status.UNSAVED -> removeRecipeFromResults(saved.id)
                else -> { /* do nothing */
                }
            }
        }
    }

    private fun setupGridView() {
        // The adapter gets the event senders, the shared view model, and a navigation context
        // whose callback runs `prepareForNavigation` for this fragment.
        binding.resultsView.adapter = SearchResultsAdapter(
            savedRecipesEventSender,
            userFolderEventSender,
            smartFolderEventSeder,
            guidesEventSender,
            collectionEventSender,
            searchEventSender,
            viewModel,
            CookingScreenNavigationContext.fromFragment(this) {
                prepareForNavigation(this@SearchResultsFragment)
            },
        )

        // Two columns: full-span view types take both, and all others take one. For example, a
        // header returns 2 and fills a row, while recipe cards return 1 and sit two per row.
        val gridLayoutManager = GridLayoutManager(Y(), 2)
        gridLayoutManager.setSpanSizeLookup(
            object : GridLayoutManager.SpanSizeLookup() {
                private val singleSpan = 1
                override fun getSpanSize(position: Int): Int =
                    if (SearchResultsAdapter.ViewType.fromValue(
                            (binding.resultsView.adapter as SearchResultsAdapter).getItemViewType(position)
                        ).isFullSpan
                    ) 2 else singleSpan
            }
        )
        binding.resultsView.layoutManager = gridLayoutManager

        // Layout is held back until `enableLayout` runs in `z1`.
        binding.resultsView.suppressLayout(true)
    }

    /**
     * One callback at most; `setSearchReadyCallback` replaces it. It is invoked after each loaded
     * state is handled.
     */
    private var searchReadyCallback: (() -> Unit)? = null

    /**
     * Runs on every `z1`. `u1` clears `disposables`, so if `z1` and `u1` alternate, only one pair
     * of subscriptions is live.
     */
    private fun setupRx() {
        val searchResultsAdapter = binding.resultsView.adapter as? SearchResultsAdapter
        if (searchResultsAdapter != null) {
            disposables.add(
                searchResultsAdapter
                    .saveOperations()
                    .map { operation -> RecipeSaveOperationWithOldStatus(operation, indexOfSavedRecipe(operation.recipeId)) }
                    .doOnNext { (operation) ->
                        when (operation.operation) {
                            // Only SAVE updates the grid before the presenter answers. Other
                            // operations wait for the presenter's result in
                            // `addOrRemoveItemFromRB`.
                            RecipeSaveOperation.Operation.SAVE -> {
                                searchEventSender.sendRecipeSaved(operation.recipeId)
                                updateSaveStatusInRBResults(
                                    listOf(Saved.Companion.fromRecipeSaveOperation(operation))
                                )
                                updateSaveStatusInBothResults(Saved.Companion.fromRecipeSaveOperation(operation))
                            }
                            else -> { }
                        }
                    }
                    .flatMapSingle { (operation, oldStatus) ->
                        organizeRecipePresenter.performSaveOperation(operation)
                            .observeOn(mainThreadScheduler)
                            .doOnError {
                                // On failure, the error is shown and the status from before the
                                // change is put back on screen.
                                organizeRecipePresenter.showError(it)
                                updateSaveStatusInBothResults(oldStatus)
                            }
                            .onErrorReturnItem(oldStatus)
                    }
                    .observeOn(mainThreadScheduler)
                    .subscribe(
                        { addOrRemoveItemFromRB(it) },
                        { organizeRecipePresenter.showError(it) }
                    )
            )
        }
        // Applies save changes the presenter reports separately from this adapter's operations,
        // for example changes made from the organize flow.
        disposables.add(
            organizeRecipePresenter.savedChanges().subscribe(
                { updateSaveStatusInBothResults(it) },
                { handleError(it) }
            )
        )
    }

    /**
     * When the recipe is in neither the RB data nor the search results, the status comes from a
     * stub collectable built from the id alone.
     */
    private fun indexOfSavedRecipe(recipeId: Long): Saved =
        Saved(
            recipeId,
            (viewModel.results().findRBItem(recipeId)?.collectable
                ?: viewModel.results().items()
                    .filterIsInstance<CollectableLegacy.RecipeCollectable>()
                    .find { (recipe) -> recipe.id == recipeId }
                ?: getCollectableForRecipe(recipeId)).isSaved
        )

    /**
     * The ids are gathered before launching, as a snapshot of the current results. The coroutine
     * belongs to the fragment's `lifecycleScope`. An empty list makes no request. A failure goes
     * to `handleError`, and success goes to `setSaveStatusInBothResults`.
     */
    private fun fetchUserRelationships() {
        val ids = viewModel.results().items()
            .filterIsInstance<CollectableLegacy.RecipeCollectable>()
            .map { (recipe) -> recipe.id }
        lifecycleScope.launch {
            if (ids.count() > 0) {
                try {
                    val saveStatuses = userDataService.fetchRelationships(ids.toList())
                    setSaveStatusInBothResults(saveStatuses.map { it.saveStatus })
                } catch (throwable: Throwable) {
                    handleError(throwable)
                }
            }
        }
    }

    private fun updateSaveStatusInBothResults(recipeSaved: Saved) {
        val data = viewModel.results()
        val collectable = data.items()
            .filterIsInstance<CollectableLegacy.RecipeCollectable>()
            .find { (recipe) -> recipe.id == recipeSaved.id }
        if (collectable != null) {
            when (recipeSaved.saved) {
                // REMOVED_FROM_FOLDERS keeps the flag true here, while
                // `updateCollectableSaveState` sets it false for that status.
                Saved.Status.REMOVED_FROM_FOLDERS -> collectable.isSaved = true
                else -> collectable.isSaved = recipeSaved.saved == Saved.Status.SAVED
            }
            val rbItem = data.rbSearchData()?.items?.find { it.id == collectable.recipe.id }
            if (rbItem != null) updateRBItemInResults(recipeSaved, rbItem)
            // Rebinds only the card's own position in the results. The RB side changes through
            // `updateRBItemInResults` above.
            var positions = listOf(data.positionOf(collectable))

            binding.resultsView.adapter?.notifyPositionsChanged(positions)
        } else {
            // The recipe is not among the search result items, so only the RB list can change.
            val rbItem = viewModel.results().rbSearchData()?.items?.find { it.id == recipeSaved.id }
            if (rbItem != null) updateRBItemInResults(recipeSaved, rbItem)
        }
    }

    private fun getCollectableForRecipe(recipeId: Long): CollectableLegacy.RecipeCollectable {
        val key = viewModel.results().findRBItem(recipeId)?.collectable
        // Only the id is real; the other fields are empty strings, nulls or blank objects. This
        // stub exists so `indexOfSavedRecipe` always has an `isSaved` to read.
        return key ?: CollectableLegacy.RecipeCollectable(
            RecipeNugget(
                recipeId, "", "", null, TopNoteSignerLegacy(""), false, "",
                null, null, null, null, CookingTime(null, "")
            )
        )
    }

    private fun updateSaveStatusInRBResults(recipeSaveStatuses: List<Saved>) {
        val data = viewModel.results()
        recipeSaveStatuses.forEach { recipeSave ->
            val collectable = data.items()
                .filterIsInstance<CollectableLegacy.RecipeCollectable>()
                .find { (recipe) -> recipe.id == recipeSave.id }
            // Statuses for recipes absent from the search result items are ignored.
            if (collectable != null) {
                when (recipeSave.saved) {
                    Saved.Status.REMOVED_FROM_FOLDERS -> collectable.isSaved = true
                    else -> collectable.isSaved = recipeSave.saved == Saved.Status.SAVED
                }

                val allItems = data.rbSearchData()

                if (allItems != null) {

                    val itemToUpdate = RBItem(collectable)
                    // Depends on `RBItem` equality to find the collectable's RB entry. `indexOf`
                    // returns -1 when no equal entry is found.
                    val indexOfItemToUpdate = allItems.items.indexOf(itemToUpdate)
                    Pair("rbSearch", indexOfItemToUpdate).second
                    binding.resultsView.adapter?.notifyPositionsChanged(listOf(indexOfItemToUpdate))
                } else {
                    // With no RB data, only a SAVED status goes to `removeSavedRecipe`.
                    if (recipeSave.saved == Saved.Status.SAVED) {
                        removeSavedRecipe(recipeSave)
                    }
                }
            }
        }
    }

    private fun setVisible(
        noResults: Boolean,
    ) {
        // `true` hides the list by alpha 0 and `false` shows it by alpha 1; the view stays laid
        // out either way.
        binding.resultsView.alpha = if (noResults) 0f else 1f
    }

    /**
     * Returns the position of the id among the RB items, or -1 when there is no RB data or the id
     * is absent. For example, ids [3, 8, 11] with id 11 give 2.
     */
    private fun indexOfRecipe(recipeId: Long) =
        (viewModel.results().rbSearchData()).let { searchResponse ->
            searchResponse?.items?.find { it.id == recipeId }
                ?.let { viewModel.results().rbSearchData()?.items?.indexOf(it) }
        } ?: -1

    fun setSearchReadyCallback(onSearchReady: () -> Unit) {
        searchReadyCallback = onSearchReady
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must be installed first: `setupInitialState` casts it with `as?` and skips
        // the empty state when it is null.
        setupGridView()
        setupInitialState(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the placeholders before any view exists, so the adapter shows them once it is
        // created. On restore, the shared model keeps its data.
        if (savedInstanceState == null) viewModel.setResults(emptyState)
        lifecycleScope.launch {
            // These live outside `repeatOnLifecycle`, so they persist each time collection stops
            // on pause and restarts on resume.
            var previous: SearchState? = null
            var previousResults: SearchState.Loaded? = null
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.searchStates()
                    .onEach { state ->
                        if (state != previous) {
                            when (state) {
                                is SearchState.NoQuery -> {
                                    // The first NoQuery does nothing and leaves the placeholders.
                                    // A later one resets the results and `previousResults`, so the
                                    // next loaded state is compared with null.
                                    if (previous != null) {
                                        previousResults = null
                                        showResults()
                                        viewModel.results().reset()
                                        binding.resultsView.adapter?.n()
                                    }
                                }
                                is SearchState.HasQuery.Waiting, is SearchState.HasQuery.Processing -> {
                                    // Shows the survey and swaps the list for the loading view
                                    // until a loaded or failed state calls `showResults`.
                                    showSurveyState()
                                }
                                is SearchState.Failed -> handleError(state.error)
                                is SearchState.Loaded -> {
                                    if (state.rbSearchResponse != null) handleRBSearchResponse(state.rbSearchResponse)
                                    handleSearchResponse(
                                        searchResponse = state.searchResponse,
                                        appendMode = if (state.isNewSearch(
                                                previousResults
                                            )
                                        ) AppendMode.SET else AppendMode.APPEND
                                    )
                                    // Updated only after handling, so the next loaded state
                                    // decides SET or APPEND against this one.
                                    previousResults = state
                                    searchReadyCallback?.invoke()
                                }
                                else -> {}
                            }
                        }
                        // Updated for every state, including skipped duplicates.
                        previous = state
                    }
                    .launchIn(this)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager adds the root view
        // itself.
        _binding = SearchResultsBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun attachPresenter() {
        // Needs both the binding and an attached activity, so call it only while the view exists.
        organizeRecipePresenter.attach(binding.resultsView, requireActivity(), searchEventSender)
    }

    fun detachPresenter() {
        organizeRecipePresenter.detach()
    }

    override fun l1() {
        // The adapter and layout manager are detached before `super.l1()`, and the binding is
        // nulled after it. After that, `binding` throws.
        clearRecyclerView()
        super.l1()
        _binding = null
    }

    override fun z1() {
        super.z1()
        // In order: the presenter resumes, layout is enabled, subscriptions are created, and then
        // save statuses the view model kept pending are applied.
        organizeRecipePresenter.resume()
        enableLayout()
        setupRx()

        setSaveStatusInBothResults(viewModel.pendingSaveStatuses())
    }

    override fun u1() {
        // Clears subscriptions first, which stops both `setupRx` streams and any recipe loads,
        // then pauses the view model and the presenter before `super.u1()`.
        clearDisposables()
        viewModel.pause()
        organizeRecipePresenter.pause()

        super.u1()
    }

    private fun showSurveyState() {
        // The survey is shown through the child fragment manager and keyed by this screen's name.
        iterateSurveyReporter.showSurvey(
            childFragmentManager,
            ScreenLookup.of(this).name()
        )
        _binding?.resultsView?.alpha = 0f
        _binding?.loadingView?.alpha = 1f
    }

    private fun addOrRemoveItemFromRB(saved: Saved) {
        when (saved.saved) {
            Saved.Status.SAVED -> {
                val rbItems = viewModel.results().rbSearchData()?.items
                // With no RB items, either because the RB data is null or because it is empty, the
                // saved recipe goes to `removeSavedRecipe`. Otherwise it is merged into the
                // existing RB list.
                if (rbItems.isNullOrEmpty()) {
                    removeSavedRecipe(saved)
                } else {
                    updateSavedRecipeInResults(saved)
                }
            }
            Saved.Status.UNSAVED -> {
                // With exactly one RB item, the whole RB list is cleared. With more, this method
                // changes nothing.
                if (viewModel.results().rbSearchData()?.items?.count() == 1)
                    clearSearchResults()
            }
            else -> { /*ignore removed from folders*/
            }
        }
    }

    private fun clearRecyclerView() {
        // Detaching both lets the RecyclerView drop its adapter, and with it the adapter's
        // references, before the binding is nulled.
        binding.resultsView.layoutManager = null
        binding.resultsView.adapter = null
    }

    private fun clearDisposables() {
        disposables.clear()
    }

    private fun removeSavedRecipe(saved: Saved) {
        // Creates the RB section only when an RB item with this id exists. `t(0, 2)` is called on
        // the adapter either way.
        viewModel.results().findRBItem(saved.id)
            ?.let { viewModel.results().createRBSection(it) }
        val adapter = binding.resultsView.adapter

        adapter?.t(0, 2)
    }

    private fun updateCollectableSaveState(
        recipeCollectable: CollectableLegacy.RecipeCollectable,
        recipeSaveStatus: Saved
    ) {
        val data = viewModel.results()
        // Only SAVED sets true; every other status, REMOVED_FROM_FOLDERS included, sets false.
        recipeCollectable.isSaved = recipeSaveStatus.saved == Saved.Status.SAVED
        val indexOfRecipeToUpdate = data.positionOf(recipeCollectable)
        binding.resultsView.adapter?.notifyPositionsChanged(
            listOf(indexOfRecipeToUpdate)
        )
    }

    private fun updateRBItemInResults(saved: Saved, rbItem: RBItem) {
        when (saved.saved) {
            Saved.Status.SAVED -> {
                // The `let` block ends in an `if`, so it always yields `Unit`. The elvis branch
                // runs only when there is no RB data.
                viewModel.results().rbSearchData()?.let { rbSearchResponse ->
                    val updateItem = rbSearchResponse.items.find { it.id == saved.id }
                    // Adds the item only if no RB item has this id, so a repeated SAVED status
                    // does not create a duplicate.
                    if (!rbSearchResponse.items.contains(updateItem)) {
                        viewModel.results().addRBItem(rbItem)
                        binding.resultsView.adapter?.r(0, 2)
                    }
                } ?: addOrRemoveItemFromRB(saved)
            }
            // UNSAVED removes by id from the RB list, which also sends the removal tracking event.
            Saved.Status.UNSAVED ->
                removeRecipeFromResults(rbItem.id)
            else -> {
                // do nothing
            }
        }
    }
}
