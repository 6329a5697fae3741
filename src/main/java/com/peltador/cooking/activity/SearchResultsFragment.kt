/*
 * Shows search results as a two-column grid, fetching pages from CookingService as the user types
 * queries in the host SearchActivity and as the adapter asks for more. Each query from the
 * activity resets the paging counters and requests page 1. Page numbers then flow through
 * querySubject, are paired with the latest query, and their responses either replace the view
 * model or are merged into it. Save taps from the adapter update the row's flag right away and are
 * then sent to UserDataService. Save flags are also kept in sync from the presenter's statuses and
 * from a server fetch after each non-empty page and on every resume.
 */
package com.peltador.cooking.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.cooking.R
import com.peltador.cooking.common.models.RecipeSaveOperation
import com.peltador.cooking.common.models.RecipeSaveOperationWithOldStatus
import com.peltador.cooking.common.models.Saved
import com.peltador.cooking.eventtracker.sender.CollectionEventSender
import com.peltador.cooking.eventtracker.sender.SearchEventSender
import com.peltador.cooking.integrations.push.di.PushModule
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.models.SearchResultsViewModel
import com.peltador.cooking.organize.OrganizeRecipePresenter
import com.peltador.cooking.restmodels.models.SearchResponse
import com.peltador.cooking.restmodels.modelslegacy.CollectableLegacy
import com.peltador.cooking.util.SearchResultsAdapter
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.Collectable
import unnamed.CollectableItem
import unnamed.CollectableMapper
import unnamed.CookingPreferences
import unnamed.CookingService
import unnamed.ErrorReporter
import unnamed.EventSender
import unnamed.HeaderItem
import unnamed.NoResultsItem
import unnamed.PlaceholderItem
import unnamed.SearchResultsBinding
import unnamed.SearchSuggestion

class SearchResultsFragment : CookingFragment() {

    /**
     * Pairs a page number with the query text that was current when that page was requested.
     */
    private data class QueryPage(val searchQuery: String, val page: Int)

    @Inject
    lateinit var fcmTokenStringProvider: PushModule.FcmTokenStringProvider

    @Inject
    lateinit var ecommClient: CookingSubAuthClient

    @Inject
    lateinit var cookingPreferences: CookingPreferences

    @Inject
    lateinit var cookingService: CookingService

    @Inject
    lateinit var userDataService: UserDataService

    @Inject
    lateinit var ioThreadScheduler: Scheduler

    @Inject
    lateinit var mainThreadScheduler: Scheduler

    /**
     * Received from SearchActivity
     */
    private var searchQuery = ""

    /**
     * Info for the EventSenders
     */
    private val savedRecipesEventSender: EventSender by lazy { EventSender.forSavedRecipes(this) }
    private val userFolderEventSender: EventSender by lazy { EventSender.forUserFolder(this) }
    private val smartFolderEventSeder: EventSender by lazy { EventSender.forSmartFolder(this) }
    private val weeklyPlanEventSender: EventSender by lazy { EventSender.forWeeklyPlan(this) }
    private val guidesEventSender: EventSender by lazy { EventSender.forGuides(this) }
    private val searchEventSender: SearchEventSender by lazy { SearchEventSender.create(this) }
    private val collectionEventSender: CollectionEventSender by lazy { CollectionEventSender.create(this) }

    /**
     * Carries page numbers only; the query text is joined to each number in setupRx through
     * withLatestFrom.
     */
    private val querySubject = PublishSubject.create<Int>()

    /**
     * Next page number to request; it only grows between resets, through getAndIncrement in
     * requestNextPage.
     */
    private val nextPage = AtomicInteger(1)
    /**
     * Highest page that may be requested. Starting at 0 blocks every request until the first query
     * reset raises it to 1.
     */
    private val lastPage = AtomicInteger(0)

    companion object {
        // Equals the grid's column count given in setupRecyclerView, so a full-width item fills a
        // whole row.
        private const val SPAN_COUNT = 2
    }

    /**
     * Cleared on pause so onResume can add new subscriptions, and disposed for good only in
     * onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * Holds the suggestions skeleton, and later the latest results model. Later pages merge into
     * it, and the save-flag updates look up recipes in it.
     */
    private var viewModel: SearchResultsViewModel? = null

    private var presenter: OrganizeRecipePresenter? = null

    private var _binding: SearchResultsBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window requireNotNull
     * throws.
     */
    private val binding: SearchResultsBinding
        get() = requireNotNull(_binding)

    /**
     * The adapter has to exist before setupSearchSuggestions runs, because that method looks it up
     * on the RecyclerView and does nothing without it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupSearchSuggestions(savedInstanceState)
    }

    /**
     * The presenter is built once per fragment instance, before any view exists, so
     * attachPresenter and onResume can use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter = OrganizeRecipePresenter(
            mainThreadScheduler,
            cookingService,
            userDataService,
            ecommClient,
            cookingPreferences,
            fcmTokenStringProvider
        )
    }

    /**
     * Needs both a created presenter and a live binding, so it must only be called while the view
     * exists.
     */
    fun attachPresenter() {
        presenter?.run {
            val resultsView = binding.resultsView
            val view = requireActivity()
            attach(resultsView, view, searchEventSender)
        }
    }

    fun detachPresenter() {
        presenter?.detach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SearchResultsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The RecyclerView is emptied while the binding is still set, because clearRecyclerView reads
     * it; only then is the binding dropped.
     */
    override fun onDestroyView() {
        clearRecyclerView()
        super.onDestroyView()
        _binding = null
    }

    /**
     * Disposes the subscriptions permanently, then lets the presenter release its own resources
     * and drops it.
     */
    override fun onDestroy() {
        disposeSubscriptions()
        presenter?.cleanup()
        presenter = null
        super.onDestroy()
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    /**
     * The presenter's streams are set up before this fragment subscribes to its savedStatuses in
     * setupRx. Save statuses are then read again for every recipe already in the view model.
     */
    override fun onResume() {
        super.onResume()
        presenter?.setupRx()
        setupRx()
        fetchUserRelationships()
    }

    /**
     * Adapter paging is routed back to requestNextPage, which stops asking once the last known
     * page has been requested.
     */
    private fun setupRecyclerView() {
        val adapter = object : SearchResultsAdapter(
            savedRecipesEventSender,
            userFolderEventSender,
            smartFolderEventSeder,
            weeklyPlanEventSender,
            guidesEventSender,
            collectionEventSender,
            searchEventSender
        ) {
            override fun loadMore() {
                requestNextPage()
            }
        }
        binding.resultsView.adapter = adapter

        val layoutManager = GridLayoutManager(context, 2)

        // View types reported as full width take both columns; every other item takes one, so two
        // cards share a row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            private val defaultSize = 1

            override fun getSpanSize(position: Int): Int {
                val resultsAdapter = binding.resultsView.adapter

                return if (resultsAdapter != null &&
                    SearchResultsAdapter.ViewType.create(resultsAdapter.getItemViewType(position)).isFullWidth()
                ) {
                    SPAN_COUNT
                } else {
                    defaultSize
                }
            }
        }

        binding.resultsView.layoutManager = layoutManager
        // Layout stays frozen until resetSearchState lifts the suppression when the first query
        // arrives.
        binding.resultsView.suppressLayout(true)
    }

    private fun setupRx() {
        // Without a SearchActivity host, no search, save or status subscription is made at all.
        val searchActivity = activity as? SearchActivity ?: return

        searchQuery = searchActivity.fromRecipe()

        // Each new query first resets paging and scroll state. Only after the value has passed
        // downstream, and withLatestFrom holds it, is page 1 requested, so that page is paired
        // with this query.
        val searchQueryObservable = searchActivity.searchQueryTextObservable
            .toObservable()
            .doOnNext {
                this@SearchResultsFragment.resetSearchState()
            }
            .doAfterNext {
                this@SearchResultsFragment.requestNextPage()
            }

        // A page number arriving before any query has been seen is dropped by withLatestFrom.
        val queryPageState = querySubject.withLatestFrom(searchQueryObservable) { page, query ->
            QueryPage(query, page)
        }

        // Each page becomes one search call on the IO scheduler; the responses are handled on the
        // main thread.
        val results = queryPageState
            .flatMapSingle<SearchResponse> { (query, page) ->
                cookingService.search(
                    query,
                    72,
                    page
                ).subscribeOn(ioThreadScheduler)
            }
            .observeOn(mainThreadScheduler)

        // An error is reported and ends this subscription, so no further pages load until setupRx
        // runs again on resume.
        disposables.add(
            results.subscribe(
                this@SearchResultsFragment::processSearchResponse,
                ErrorReporter::report
            )
        )

        // Save taps exist only when the adapter is a SearchResultsAdapter.
        val recyclerView = binding.resultsView
        (recyclerView.adapter as? SearchResultsAdapter)?.run {
            val saveOperations = recipeSaveOperations

            // The recipe's status is read before the change is applied. findRecipeCollectable
            // needs the id to be in the view model, or the cast throws and the error reaches
            // presenter.onSavedError.
            val saveState = saveOperations.map {
                RecipeSaveOperationWithOldStatus(
                    it,
                    this@SearchResultsFragment.getSavedStatus(it.recipeId)
                )
            }
            val statuses = saveState
                .doOnNext { recipeSaveOperation ->
                    val operation = recipeSaveOperation.operation
                    // Only SAVE gets an immediate flag update and a saved event here; every
                    // operation is still sent to the server below.
                    when (operation.operation) {
                        RecipeSaveOperation.Operation.SAVE -> {
                            this@SearchResultsFragment.searchEventSender.onRecipeSaved(operation.recipeId)
                            this@SearchResultsFragment.updateViewModel(
                                listOf(Saved.fromRecipeSaveOperation(operation))
                            )
                        }
                        else -> Unit
                    }
                }
            // Each save failure is passed to the presenter and then swallowed by
            // onErrorResumeNext, so one failed request does not end the stream for later taps.
            disposables.add(
                statuses
                    .flatMap { item ->
                        this@SearchResultsFragment.userDataService.saveRecipe(item)
                            .observeOn(mainThreadScheduler)
                            .doOnError { error -> presenter?.onSavedError(error) }
                            .onErrorResumeNext(Observable.empty())
                    }
                    .ignoreElements()
                    .observeOn(mainThreadScheduler)
                    .subscribe(
                        { },
                        { error -> presenter?.onSavedError(error) }
                    )
            )
        }

        // Keep the save states of the results in sync with the presenter
        presenter?.let { organizePresenter ->
            disposables.add(
                organizePresenter.savedStatuses.subscribe({ updateViewModel(it) }, ErrorReporter::report)
            )
        }
    }

    /**
     * Example: totalPages 3 gives lastPage 3. Pages 1, 2 and 3 are emitted, and after that
     * nextPage 4 makes later loadMore calls do nothing.
     */
    private fun requestNextPage() {
        if (nextPage.get() <= lastPage.get()) {
            querySubject.onNext(nextPage.getAndIncrement())
        }
    }

    /**
     * Detaching the adapter and layout manager lets the RecyclerView release them together with
     * the lambdas that capture this fragment.
     */
    private fun clearRecyclerView() {
        binding.resultsView.layoutManager = null
        binding.resultsView.adapter = null
    }

    private fun disposeSubscriptions() {
        disposables.dispose()
    }

    /**
     * Setting both counters to 1 allows exactly page 1 until a response reports the real page
     * total.
     */
    private fun resetSearchState() {
        binding.resultsView.suppressLayout(false)
        binding.resultsView.layoutManager?.scrollToPosition(0)
        nextPage.set(1)
        lastPage.set(1)

        setResultsHidden(false)
    }

    private fun setResultsHidden(isHidden: Boolean) {
        binding.resultsView.visibility = if (isHidden) View.GONE else View.VISIBLE
    }

    /**
     * Only a non-empty response raises lastPage and refetches save statuses. An empty one leaves
     * lastPage at 1, and with nextPage already 2 paging stops.
     */
    private fun processSearchResponse(searchResponse: SearchResponse) {
        if (searchResponse.totalCount() > 0) {
            searchEventSender.onSearchResult(searchResponse.fromQuery(), "Populated", searchResponse.totalCount().toString())
            lastPage.set(searchResponse.pagination().totalPages())
            showSearchResults(searchResponse)
            fetchUserRelationships()
        } else {
            searchEventSender.onSearchResult(searchResponse.fromQuery(), "No Results", null)
            showSearchResults(searchResponse)
        }
    }

    /**
     * The skeleton is built only on a fresh start, not when restoring from saved state.
     */
    private fun setupSearchSuggestions(savedInstanceState: Bundle?) {
        val adapter = binding.resultsView.adapter as? SearchResultsAdapter

        val searchActivity = activity as? SearchActivity ?: return
        searchQuery = searchActivity.fromRecipe()

        if (adapter != null && savedInstanceState == null) {
            val header = SearchSuggestion(getString(R.string.search_suggestion))

            // The same placeholder instance fills all six skeleton slots below the suggestion
            // header.
            val placeholder = PlaceholderItem(6)
            val skeletonCollectables = List(6) {
                placeholder
            }

            val collectableItems = (listOf(header) + skeletonCollectables)

            val suggestionsViewModel = SearchResultsViewModel(collectableItems)
            viewModel = suggestionsViewModel

            adapter.setViewModel(suggestionsViewModel)
        }
    }

    /**
     * Uses three cases: an empty-result item, a merge for later pages into the existing model, or
     * a new model for page 1 that replaces the suggestions skeleton.
     */
    private fun showSearchResults(searchResponse: SearchResponse) {
        val adapter = binding.resultsView.adapter as? SearchResultsAdapter

        if (adapter != null) {
            // update the adapter
            val collectables = mutableListOf<Collectable>()

            if (searchResponse.pagination().totalItems() < 1) {
                val noResults = listOf(NoResultsItem(searchResponse.fromQuery(), getString(R.string.no_results_description)))
                adapter.setViewModel(SearchResultsViewModel(noResults))
            } else if (viewModel != null && searchResponse.pagination().currentPage() != 1) {
                viewModel?.mergeResponse(searchResponse)
            } else {
                // Responses that CollectableMapper maps to null are dropped, so the item count can
                // be less than the response's list.
                searchResponse.collectables().forEach {
                    val collectable = CollectableMapper.map(it)
                    collectable?.let { it1 -> collectables.add(it1) }
                }

                // The header sits at position 0, ahead of the mapped results.
                val header = HeaderItem(searchResponse.fromQuery(), searchResponse.totalCount())

                val recipeCollectables = (listOf(header) + collectables)

                val resultsViewModel = SearchResultsViewModel(recipeCollectables)
                viewModel = resultsViewModel

                adapter.setViewModel(resultsViewModel)
            }

            // The whole list is redrawn in every case, including after a merge.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Sets the flag on the first recipe with a matching id and refreshes only its row. A recipe
     * removed from folders still counts as referenced; any other non-SAVED status clears the flag.
     */
    private fun updateViewModel(saved: Saved) {
        viewModel?.run {
            val recipeCollectable = getCollectables()
                .filterIsInstance<CollectableLegacy.RecipeCollectable>()
                .firstOrNull { it.recipe().id() == saved.id }

            if (recipeCollectable != null) {
                if (saved.saved == Saved.Status.REMOVED_FROM_FOLDERS) {
                    recipeCollectable.referencedInAnyFolder = true
                } else {
                    recipeCollectable.referencedInAnyFolder = saved.saved == Saved.Status.SAVED
                }

                // get position of recipe
                val updatePosition = getItems().indexOf(CollectableItem(recipeCollectable))

                binding.resultsView.adapter?.run {
                    refreshSaveStatus(this, updatePosition)
                }
            }
        }
    }

    /**
     * Applies the same mapping as the single-status overload to each entry; ids not in the model
     * are skipped. The row position depends on CollectableItem equality with the wrapped recipe.
     */
    private fun updateViewModel(savedList: List<Saved>) {
        viewModel?.run {
            val recipeIdsWithStatuses = savedList

            for (recipeIdWithStatus in recipeIdsWithStatuses) {
                val recipeCollectable = getCollectables()
                    .filterIsInstance<CollectableLegacy.RecipeCollectable>()
                    .firstOrNull { it.recipe().id() == recipeIdWithStatus.id }

                if (recipeCollectable != null) {
                    if (recipeIdWithStatus.saved == Saved.Status.REMOVED_FROM_FOLDERS) {
                        recipeCollectable.referencedInAnyFolder = true
                    } else {
                        recipeCollectable.referencedInAnyFolder = recipeIdWithStatus.saved == Saved.Status.SAVED
                    }

                    // get position of recipe
                    val updatePosition = getItems().indexOf(CollectableItem(recipeCollectable))

                    binding.resultsView.adapter?.run {
                        refreshSaveStatus(this, updatePosition)
                    }
                }
            }
        }
    }

    /**
     * Unlike updateViewModel, it has no REMOVED_FROM_FOLDERS case, so only SAVED sets the flag and
     * every other status clears it. Server results from fetchUserRelationships take this path.
     */
    private fun updateViewModelLegacy(savedList: List<Saved>) {
        viewModel?.run {

            for (saved in savedList) {
                val recipeCollectable = getCollectables()
                    .filterIsInstance<CollectableLegacy.RecipeCollectable>()
                    .firstOrNull { it.recipe().id() == saved.id }

                if (recipeCollectable != null) {
                    recipeCollectable.referencedInAnyFolder = saved.saved == Saved.Status.SAVED

                    val updatePosition = getItems().indexOf(CollectableItem(recipeCollectable))

                    binding.resultsView.adapter?.run {
                        refreshSaveStatus(this, updatePosition)
                    }
                }
            }
        }
    }

    /**
     * Updates the adapter payload to change saved status of the view
     */
    private fun refreshSaveStatus(adapter: RecyclerView.Adapter<*>, position: Int) {
        // Passing a payload lets the adapter rebind only the save indicator instead of the whole
        // item.
        adapter.notifyItemChanged(position, SearchResultsAdapter.Payload.SAVE_STATUS)
    }

    /**
     * Takes every recipe id in the current model, including those from earlier pages. The statuses
     * are fetched in lifecycleScope, so the work is cancelled with the fragment's lifecycle, and
     * failures are only reported.
     */
    private fun fetchUserRelationships() {
        viewModel?.run {
            val recipeIds = getCollectables()
                .filterIsInstance<CollectableLegacy.RecipeCollectable>()
                .map { it.recipe().id() }
            lifecycleScope.launch {
                try {
                    val userRelationships =
                        userDataService.retrieveSaveStatuses(recipeIds.toList())
                    updateViewModelLegacy(
                        userRelationships.map { relationship ->
                            relationship.toSaved()
                        }
                    )
                } catch (throwable: Throwable) {
                    ErrorReporter.report(throwable)
                }
            }
        }
    }

    /**
     * Wraps the recipe's current status with its id, giving the "old status" paired with a save
     * operation.
     */
    private fun getSavedStatus(recipeId: Long): Saved {
        val collectable = findRecipeCollectable(recipeId)
        return Saved(recipeId, collectable.savedStatus())
    }

    /**
     * Scans the view model's items, not its collectables, for the first CollectableItem whose
     * recipe id matches.
     */
    private fun findRecipeCollectable(recipeId: Long): CollectableLegacy.RecipeCollectable {
        val recipe = viewModel?.run {
            getItems()
                .asSequence()
                .filterIsInstance<CollectableItem>()
                .firstOrNull {
                    it.collectable.recipe().id() == recipeId
                }
        }

        // Casting null to the non-null type throws, so this needs a matching item in the model.
        return recipe?.collectable as CollectableLegacy.RecipeCollectable
    }

}
