/*
 * Shows the saved-recipe box as a Compose screen inside a fragment. A header holds search,
 * settings, cooked-recipes and grocery-list entries and a folder carousel; below it a two-column
 * grid holds a filter bar, a sort header and paged recipe cards. The saved-recipes view model
 * drives paging, sort and count. The organize view model drives folders and the new-folder flow,
 * the filter view model holds the applied tags, and the activity's paywall view model receives
 * paywall requests. The injected presenter handles navigation and gets the root view and pause and
 * resume calls, while the activity's save events feed both the saved-recipes and organize view
 * models.
 */
package com.peltador.cooking.navigation.fragments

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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.peltador.cooking.R
import com.peltador.cooking.activity.launchpad.PaywallTrigger
import com.peltador.cooking.activity.launchpad.PaywallViewModel
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import com.peltador.cooking.navigation.CookedRecipesScreen
import com.peltador.cooking.navigation.GroceryListScreen
import com.peltador.cooking.navigation.RecipeBoxScreen
import com.peltador.cooking.navigation.home.OrganizeHostViewModel
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeViewModel
import com.peltador.cooking.presenters.RecipeBoxPresenter
import com.peltador.cooking.recipebox.domain.RecipeBoxSort
import com.peltador.cooking.recipebox.domain.mvi.AllSavedRecipesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.EventTrackerOwner
import unnamed.OrganizeHost
import unnamed.SelectSort
import unnamed.StartPaging
import unnamed.AppTheme
import unnamed.ApplyRecipeBoxFilters
import unnamed.FilterViewModel
import unnamed.PillRemoved
import unnamed.RecipeBoxFilterBar
import unnamed.PreferencesStore
import unnamed.FolderCarousel
import unnamed.MviFragment
import unnamed.NewFolderDialog
import unnamed.OrganizeRecipeAction
import unnamed.OrganizeRecipeState
import unnamed.Et2Scope
import unnamed.EventTrackerImpl
import unnamed.HomepageTab
import unnamed.RecipeBoxInjector
import unnamed.RecipeBoxSortMenu
import unnamed.RecipeBoxTopBar
import unnamed.RecipeCard
import unnamed.RecipeCountText
import unnamed.ShowPaywallAction
import unnamed.SubAuthClient
import unnamed.navigateToScreen
import unnamed.trackScreen

@AndroidEntryPoint
class RecipeBoxFragment :
    MviFragment<AllSavedRecipesViewModel>(),
    OrganizeHost,
    EventTrackerOwner {

    @Inject
    lateinit var presenter: RecipeBoxPresenter

    @Inject
    lateinit var cookingSubAuthClient: SubAuthClient

    @Inject
    lateinit var cookingPreferences: PreferencesStore

    /**
     * Assigned from rememberLazyGridState each time RecipeBoxContent composes and read by
     * scrollToTop, so that call needs the content to have composed at least once or the lateinit
     * access throws.
     */
    lateinit var gridState: LazyGridState

    /**
     * Set together with gridState from the composition's remembered scope, so anything launched
     * through it is cancelled when the content leaves composition.
     */
    lateinit var coroutineScope: CoroutineScope

    val screen: RecipeBoxScreen by lazy { RecipeBoxScreen() }

    @Inject
    lateinit var et2Scope: Et2Scope

    /**
     * Built on first use from et2Scope, so it must not be read before injection sets that field;
     * eventTracker and screen tracking share this one instance.
     */
    val recipeBoxState: EventTrackerImpl by lazy { EventTrackerImpl(et2Scope) }

    override fun eventTracker(): EventTrackerImpl = recipeBoxState

    /**
     * Requires the component passed in to be a RecipeBoxInjector; the cast fails for any other
     * type, and the injected fields above stay unset until this runs.
     */
    override fun injectMembers(component: Any) = (component as RecipeBoxInjector).inject(this)

    val organizeViewModel: OrganizeRecipeViewModel by viewModels()

    /** The filters sheet's (FiltersDialogBottomSheetFragment, opened on this fragment). */
    val filterViewModel: FilterViewModel by viewModels()

    /** The activity's, whose paywall sheet shows what this fragment asks for. */
    private val launchpadViewModel: PaywallViewModel by activityViewModels()

    /**
     * Scoped to the activity, so save events raised on other screens reach this fragment through
     * saveEventFlow.
     */
    override val organizeHostViewModel: OrganizeHostViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Everything visible is drawn by RecipeBoxContent inside this ComposeView, and the
        // presenter receives this view in onViewCreated.
        return ComposeView(requireContext()).apply {
            setContent {
                RecipeBoxContent()
            }
        }
    }

    @Composable
    private fun RecipeBoxContent() {
        val savedRecipesState by viewModel.readOnlyState.collectAsState()
        val organizeRecipeState by organizeViewModel.readOnlyState.collectAsState()
        // Indexing these items in the grid below is what asks the pager to load further pages.
        val recipes = viewModel.cachedPagingData.collectAsLazyPagingItems()
        // rememberLazyGridState and rememberCoroutineScope return the same instances across
        // recompositions, so reassigning the fields on each pass keeps them stable for
        // scrollToTop.
        gridState = rememberLazyGridState()
        coroutineScope = rememberCoroutineScope()

        val filters by filterViewModel.state.collectAsState()

        // Paging starts once with no filters; the tags applied in the filters sheet page again.
        LaunchedEffect(Unit) {
            viewModel.submitAction(StartPaging)
        }
        // Keyed on the tag list, so this also runs on first composition with the initial tags, not
        // only when the sheet changes them.
        LaunchedEffect(filters.removableTags) {
            viewModel.submitAction(ApplyRecipeBoxFilters(filters.removableTags))
        }

        NewFolderDialog(organizeViewModel, organizeRecipeState)
        Column {
            RecipeBoxHeader(organizeRecipeState)
            // Keyed on the flag, so the effect reruns each time it flips; only a true value
            // dismisses the prompt and asks the activity to show the NEW_FOLDER paywall.
            LaunchedEffect(organizeRecipeState.showOpenAccessAlert) {
                if (organizeRecipeState.showOpenAccessAlert) {
                    organizeViewModel.submitAction(OrganizeRecipeAction.DismissOpenAccessPrompt)
                    launchpadViewModel.submitAction(ShowPaywallAction(PaywallTrigger.NEW_FOLDER))
                }
            }
            // Two fixed columns; the filter bar and the sort header take maxLineSpan, so each
            // fills a whole row above the cards.
            LazyVerticalGrid(columns = GridCells.Fixed(2), state = gridState) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    RecipeBoxFilterBar(Modifier, filters.removableTags, ::openFilters) { tag ->
                        filterViewModel.submitAction(PillRemoved(tag.id))
                    }
                }
                item(span = { GridItemSpan(maxLineSpan) }) {
                    SortHeader(savedRecipesState.sort, savedRecipesState.totalCount) { sort ->
                        viewModel.submitAction(SelectSort(sort))
                    }
                }
                // A null entry is a placeholder for a page that is not loaded yet and draws an
                // empty cell.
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
            Row {
                // The cooked recipes entry (RecipeBoxFragmentAction's first action).
                TextButton({ navigateToScreen(requireActivity(), CookedRecipesScreen(screen.asReferringSource())) }) {
                    Text(stringResource(R.string.cooked_recipes_title))
                }
                // The grocery list entry (RecipeBoxFragmentAction's second action).
                TextButton({ navigateToScreen(requireActivity(), GroceryListScreen(screen.asReferringSource())) }) {
                    Text(stringResource(R.string.grocery_list_title))
                }
            }
            SectionDivider()
            // Read from preferences once each time this enters composition, defaulting to false;
            // after that it changes only through the dismiss callback below.
            val sharePromoDismissed = remember {
                mutableStateOf(
                    cookingPreferences.sharedPreferences.getBoolean("KEY_SHARE_FOLDER_PROMO_DISMISSED", false)
                )
            }
            // Requires the injected client to be a CookingSubauthClientImpl. The promo shows only
            // to subscribers who have not dismissed it, so a subscriber with dismissed false gets
            // true.
            val showSharePromo = (cookingSubAuthClient as CookingSubauthClientImpl).isCkgSubscriber() &&
                !sharePromoDismissed.value
            FolderCarousel(
                Modifier,
                organizeRecipeState,
                showSharePromo,
                {
                    // Setting the state hides the promo at once, while apply saves the flag in the
                    // background so it stays hidden on later visits.
                    sharePromoDismissed.value = true
                    cookingPreferences.sharedPreferences.edit()
                        .putBoolean("KEY_SHARE_FOLDER_PROMO_DISMISSED", true)
                        .apply()
                },
                { organizeViewModel.submitAction(OrganizeRecipeAction.CreateFolderClicked) },
                { folder -> presenter.openFolder(folder) },
                { presenter.openAllFolders() }
            )
            SectionDivider()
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
            // The count is always shown, but the sort menu appears only with at least one recipe;
            // with a total of 0 the row holds just the count text.
            if (totalCount > 0) {
                RecipeBoxSortMenu(Modifier, sort, onSortChanged)
            }
        }
    }

    /** Opens the filters sheet on all the filters. */
    fun openFilters() {
        // Shown through childFragmentManager under the RecipeBoxTag tag, with a null
        // expand-category argument.
        FiltersDialogBottomSheetFragment()
            .apply { arguments = Bundle().apply { putString("arg_expand_category", null) } }
            .show(childFragmentManager, "RecipeBoxTag")
    }

    @Composable
    fun SectionDivider() {
        // A full-width 4dp line in the theme's divider color, drawn above and below the folder
        // carousel.
        HorizontalDivider(Modifier.fillMaxWidth(), 4.dp, AppTheme.colors.divider)
    }

    override fun onDestroyView() {
        // Drops the presenter's reference to the view set in onViewCreated, so it does not outlive
        // the view.
        presenter.rootView = null
        super.onDestroyView()
    }

    override fun onPause() {
        // The presenter pauses before the fragment does and resumes after it, mirroring the order
        // of the two calls.
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tracks the screen as the RECIPE_BOX tab each time a view is created.
        recipeBoxState.trackScreen(screen, HomepageTab.RECIPE_BOX)
        presenter.rootView = view
        // Passes the shared save events to the saved-recipes view model once per view, apart from
        // the collectors below that run only while resumed.
        viewModel.subscribeToChanges(organizeHostViewModel.saveEventFlow)

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // Collectors start on each resume and are cancelled on pause, so both flows are
            // collected only while the view is resumed; both submit the same Refresh.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                presenter.refreshEvents
                    .onEach { organizeViewModel.submitAction(OrganizeRecipeAction.Refresh) }
                    .launchIn(this)
                organizeHostViewModel.saveEventFlow
                    .onEach { organizeViewModel.submitAction(OrganizeRecipeAction.Refresh) }
                    .launchIn(this)
            }
        }
    }

    fun scrollToTop() {
        coroutineScope.launch {
            // Jumps without animation to the first grid item, the filter bar row.
            gridState.scrollToItem(0)
        }
    }
}
