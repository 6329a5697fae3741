package com.peltador.cooking.navigation.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.peltador.cooking.activity.launchpad.PaywallTrigger
import com.peltador.cooking.activity.launchpad.PaywallViewModel
import com.peltador.cooking.features.filters.ui.util.PillStatus
import com.peltador.cooking.features.filters.ui.util.PillTag
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import com.peltador.cooking.navigation.RecipeBoxScreen
import com.peltador.cooking.navigation.home.OrganizeHostViewModel
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeViewModel
import com.peltador.cooking.presenters.RecipeBoxPresenter
import com.peltador.cooking.recipebox.domain.RecipeBoxSort
import com.peltador.cooking.recipebox.domain.mvi.AllSavedRecipesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AnalyticsLoggerOwner
import unnamed.ApplyFilters
import unnamed.BottomNavigationHost
import unnamed.ChangeSort
import unnamed.ClearFilters
import unnamed.CookingDivider
import unnamed.CookingPreferences
import unnamed.DefaultFilterSelected
import unnamed.EntitlementClient
import unnamed.FilterViewModel
import unnamed.FiltersState
import unnamed.FolderCarousel
import unnamed.LocalContentColors
import unnamed.LocalCookingColors
import unnamed.MviFragment
import unnamed.OrganizeRecipeAction
import unnamed.OrganizeRecipeState
import unnamed.RecipeBoxAnalyticsLogger
import unnamed.RecipeBoxFilterRow
import unnamed.RecipeBoxSortMenu
import unnamed.RecipeBoxTopBar
import unnamed.RecipeCard
import unnamed.RecipeCountText
import unnamed.ScreenTrackingMode
import unnamed.SetFilterCounts
import unnamed.SetLoading
import unnamed.SetTotalCount
import unnamed.ShowPaywallAction
import unnamed.StopPaging
import unnamed.SubAuthClient
import unnamed.SurveyReporter
import unnamed.SurveyReporterEvent
import unnamed.cookingColorScheme
import unnamed.trackScreen

@AndroidEntryPoint
class RecipeBoxFragment :
    MviFragment<AllSavedRecipesViewModel>(),
    BottomNavigationHost,
    AnalyticsLoggerOwner {

    @Inject
    lateinit var presenter: RecipeBoxPresenter

    @Inject
    lateinit var iterateSurveyReporter: SurveyReporter

    @Inject
    lateinit var cookingSubAuthClient: SubAuthClient

    @Inject
    lateinit var cookingPreferences: CookingPreferences

    @Inject
    lateinit var subauthClient: EntitlementClient

    lateinit var gridState: LazyGridState

    lateinit var coroutineScope: CoroutineScope

    val screen: RecipeBoxScreen by lazy { RecipeBoxScreen() }

    override val recipeBoxState: RecipeBoxAnalyticsLogger by lazy { RecipeBoxAnalyticsLogger(this) }

    val filterViewModel: FilterViewModel by viewModels()

    val organizeViewModel: OrganizeRecipeViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so this fragment must be hosted inside one;
     * requireParentFragment throws otherwise.
     */
    private val launchpadViewModel: PaywallViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Activity scoped, so the saved recipe changes observed here are shared with other fragments
     * of the same activity.
     */
    override val homeViewModel: OrganizeHostViewModel by activityViewModels()

    // Applies the tags returned from the recipe box search screen as the active filters
    fun onSearchTagsResult(requestKey: String, bundle: Bundle) {
        if (requestKey == "recipe_box_search_tags") {
            // The typed overload exists from API 33; older releases need the deprecated untyped
            // call.
            val tags = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelableArrayList("recipe_box_arg_tags", PillTag::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<PillTag>("recipe_box_arg_tags")
            }
            if (tags != null) {
                // Clearing first makes the search tags replace the current selection rather than
                // add to it; a missing tag list leaves the filters unchanged.
                filterViewModel.submitAction(ClearFilters)
                tags.forEach { tag ->
                    filterViewModel.submitAction(DefaultFilterSelected(tag))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(c0()).apply {
            setContent {
                RecipeBoxContent()
            }
        }.also {
            iterateSurveyReporter.attach(this@RecipeBoxFragment, SurveyReporterEvent.RecipeBox)
        }
    }

    @Composable
    private fun RecipeBoxContent() {
        val filtersState by filterViewModel.state.collectAsState()
        val savedRecipesState by viewModel.state.collectAsState()
        val organizeRecipeState by organizeViewModel.state.collectAsState()
        val recipes = viewModel.pagedRecipes.collectAsLazyPagingItems()
        val isPagingRefreshing = recipes.loadState.refresh is LoadState.Loading
        // Stored in fields for scrollToTop; calling it before the first composition throws, as
        // both are lateinit.
        gridState = rememberLazyGridState()
        coroutineScope = rememberCoroutineScope()

        // Keyed only on the query, so other filter state changes do not reapply filters to the
        // paged list.
        LaunchedEffect(filtersState.filterQuery) {
            viewModel.submitAction(ApplyFilters(filtersState.filterQuery))
        }

        // Counts from the saved list are copied only while the sheet is closed, nothing is
        // selected and paging is not refreshing, so they never overwrite preview counts or take
        // half-loaded totals.
        LaunchedEffect(savedRecipesState, filtersState, isPagingRefreshing) {
            if (!filtersState.isFilterSheetVisible && !filtersState.hasSelectedFilters() && !isPagingRefreshing) {
                filterViewModel.submitAction(SetTotalCount(savedRecipesState.totalCount))
                filterViewModel.submitAction(SetFilterCounts(savedRecipesState.filterCounts))
            }
        }

        // Keyed on the whole filter state, so any change cancels a run still waiting in the delay
        // below and starts a new one; only the last change within 300 ms asks for counts.
        LaunchedEffect(filtersState) {
            // Without a selection the already known counts are reused
            val needsPreview = filtersState.hasSelectedFilters() || filtersState.initialCounts == null
            // A hidden sheet, or nothing to preview, clears the loading flag and stops here.
            if (!filtersState.isFilterSheetVisible || !needsPreview) {
                filterViewModel.submitAction(SetLoading(false))
                return@LaunchedEffect
            }

            filterViewModel.submitAction(SetLoading(true))
            // Waits for the selection to settle before asking for new counts
            delay(300L)
            val selectedPillTags = filtersState.filterSections
                .flatMap { it.pills }
                .filter { it.status == PillStatus.SELECTED }
            // A null preview leaves the current counts in place, but the loading flag is still
            // cleared.
            viewModel.previewFilterCounts(selectedPillTags)
                ?.let {
                    filterViewModel.submitAction(SetTotalCount(it.totalCount))
                    filterViewModel.submitAction(SetFilterCounts(it.filterCounts))
                }
            filterViewModel.submitAction(SetLoading(false))
        }

        Column {
            RecipeBoxHeader(organizeRecipeState)
            // Runs each time the flag changes, and acts only when it becomes true.
            LaunchedEffect(organizeRecipeState.showNewFolderPaywall) {
                if (organizeRecipeState.showNewFolderPaywall) {
                    organizeViewModel.submitAction(OrganizeRecipeAction.ShowNewFolder)
                    launchpadViewModel.submitAction(ShowPaywallAction(PaywallTrigger.NEW_FOLDER))
                }
            }
            FiltersBar(filtersState.hasSelectedFilters(), savedRecipesState.totalCount, filtersState) {
                presenter.openFilters()
            }
            LazyVerticalGrid(columns = GridCells.Fixed(2), state = gridState) {
                // Spans both grid columns so the sort header sits above the two-column recipe
                // cards.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    SortHeader(savedRecipesState.sort, savedRecipesState.totalCount) { sort ->
                        viewModel.submitAction(ChangeSort(sort))
                    }
                }
                // A null item is skipped, so nothing is drawn in its cell until it loads.
                items(recipes.itemCount) { index ->
                    recipes[index]?.let { RecipeCard(it) }
                }
            }
        }
    }

    @Composable
    fun RecipeBoxHeader(organizeRecipeState: OrganizeRecipeState) {
        Column(modifier = Modifier.padding(horizontal = 8.dp)) {
            RecipeBoxTopBar(Modifier, { presenter.openSearch() }, { presenter.openSettings() })
            SectionDivider()
            // The preference is read once when this enters composition; dismissing updates both
            // the state and the preference, so the promo stays hidden now and on later screens.
            val sharePromoDismissed = remember {
                mutableStateOf(
                    cookingPreferences.store.sharedPreferences.getBoolean("KEY_SHARE_FOLDER_PROMO_DISMISSED", false)
                )
            }
            // The injected client must be CookingSubauthClientImpl; any other implementation makes
            // this cast throw.
            val showSharePromo = (cookingSubAuthClient as CookingSubauthClientImpl).isCkgSubscriber &&
                !sharePromoDismissed.value
            FolderCarousel(
                Modifier,
                organizeRecipeState,
                showSharePromo,
                {
                    sharePromoDismissed.value = true
                    cookingPreferences.store.sharedPreferences.edit()
                        .putBoolean("KEY_SHARE_FOLDER_PROMO_DISMISSED", true)
                        .apply()
                },
                { presenter.createFolder() },
                { folder -> presenter.openFolder(folder) },
                { presenter.openAllFolders() }
            )
            SectionDivider()
        }
    }

    @Composable
    fun FiltersBar(
        isFiltered: Boolean,
        count: Int,
        filtersState: FiltersState,
        onFiltersClick: () -> Unit
    ) {
        Surface(
            modifier = Modifier.padding(horizontal = 8.dp),
            color = cookingColorScheme().background,
            contentColor = LocalContentColors.current.primaryText
        ) {
            RecipeBoxFilterRow(Modifier, isFiltered, count, filtersState, onFiltersClick) { tag ->
                filterViewModel.submitAction(DefaultFilterSelected(tag))
            }
        }
    }

    @Composable
    fun SortHeader(
        sort: RecipeBoxSort,
        totalCount: Int,
        onSortChanged: (RecipeBoxSort) -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RecipeCountText(Modifier, totalCount, false, false)
            Spacer(Modifier.weight(1f))
            // The sort menu is hidden when there are no recipes to sort.
            if (totalCount > 0) {
                RecipeBoxSortMenu(Modifier, sort, onSortChanged)
            }
        }
    }

    @Composable
    fun SectionDivider() {
        CookingDivider(Modifier.fillMaxWidth(), 4.dp, LocalCookingColors.current.divider)
    }

    override fun M() {
        // The presenter's view reference is cleared before the superclass call, mirroring where
        // onViewCreated sets it.
        presenter.rootView = null
        super.M()
    }

    override fun S() {
        // The presenter pauses before the superclass call.
        presenter.pause()
        super.S()
    }

    override fun T() {
        // The presenter resumes only after the superclass call.
        super.T()
        presenter.resume()
    }

    override fun V() {
        super.V()
        // Paging is stopped and the organize state is reset after the superclass call.
        viewModel.submitAction(StopPaging)
        organizeViewModel.submitAction(OrganizeRecipeAction.ResetState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        trackScreen(recipeBoxState, screen, ScreenTrackingMode.Default)
        presenter.rootView = view
        viewModel.observe(homeViewModel.savedRecipeChanges)

        z().lifecycle.coroutineScope.launch {
            // The block starts each time the lifecycle reaches RESUMED and is cancelled when it
            // drops below, so refresh events and saved recipe changes emitted while not resumed do
            // not reset the organize state.
            z().repeatOnLifecycle(Lifecycle.State.RESUMED) {
                presenter.refreshEvents
                    .onEach { organizeViewModel.submitAction(OrganizeRecipeAction.ResetState) }
                    .launchIn(this)
                homeViewModel.savedRecipeChanges
                    .onEach { organizeViewModel.submitAction(OrganizeRecipeAction.ResetState) }
                    .launchIn(this)
            }
        }
    }

    /**
     * Requires RecipeBoxContent to have been composed at least once.
     */
    fun scrollToTop() {
        coroutineScope.launch {
            LazyGridState.f(gridState)
        }
    }
}
