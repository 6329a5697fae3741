/*
 * Shows one saved-recipe collection as a Compose screen by wiring a filter view model, the
 * saved-recipes view model, a share sheet and a presenter together. The collection id from the
 * fragment arguments drives all of it: it selects the collection, scopes filters and counts, and
 * configures the presenter, and without it the screen navigates up. Filter changes reach the
 * saved-recipes view model as ApplyFilters, and its totals flow back to the filter view model as
 * result counts. While the view is resumed, flows from connectivity, the presenter, the organize
 * view model and the activity-scoped host view model are collected to start or stop the presenter,
 * leave the screen, reset folders and open share sheets.
 */
package com.peltador.cooking.navigation.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.cooking.R
import com.peltador.cooking.common.models.asCollectionId
import com.peltador.cooking.common.models.asFolderIdOrNull
import com.peltador.cooking.common.util.NetworkConnectivityStatus
import com.peltador.cooking.features.filters.ui.util.PillStatus
import com.peltador.cooking.features.filters.ui.util.PillTag
import com.peltador.cooking.features.share.component.ShareBottomSheet
import com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel
import com.peltador.cooking.navigation.SavedRecipesScreen
import com.peltador.cooking.navigation.home.OrganizeHostViewModel
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeViewModel
import com.peltador.cooking.presenters.SavedRecipesPresenter
import com.peltador.cooking.recipebox.domain.mvi.SavedRecipesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ApplyFilters
import unnamed.ApplyResultCounts
import androidx.core.os.BundleCompat
import unnamed.ClearTags
import unnamed.MviFragment
import unnamed.SavedRecipesInjector
import unnamed.SetResultCount
import unnamed.EventTrackerImpl
import unnamed.Et2Scope
import unnamed.DefaultFilterSelected
import unnamed.EventContextProvider
import unnamed.FilterViewModel
import unnamed.FolderDetailsUpdated
import unnamed.OrganizeRecipeAction
import unnamed.SavedRecipesContent
import unnamed.SavedRecipesEventReporter
import unnamed.SavedRecipesHost
import unnamed.SelectCollection
import unnamed.SetResultCountLoading
import unnamed.showFolderShareSheet

@AndroidEntryPoint
class SavedRecipesFragment : MviFragment<SavedRecipesViewModel>(), SavedRecipesHost, EventContextProvider {
    @Inject
    lateinit var presenter: SavedRecipesPresenter

    /**
     * Its onlineState decides, while the view is resumed, whether the presenter is started or
     * stopped.
     */
    @Inject
    lateinit var networkConnectivityStatus: NetworkConnectivityStatus

    /**
     * Lazy because the arguments exist only once the fragment is created; the app's navigation
     * hands the screen in them.
     */
    val screenArgs: SavedRecipesScreen by lazy {
        // A missing argument falls back to an all-null screen, so collectionId is null, no
        // collection is selected in composition and onViewCreated navigates up.
        BundleCompat.getParcelable(requireArguments(), "com.peltador.cooking.CookingScreenAction", SavedRecipesScreen::class.java)
            ?: SavedRecipesScreen(null, null, null)
    }

    /**
     * Built on first use from et2Scope, which must be assigned by then because reading an unset
     * lateinit throws; the same instance backs the event reporter and eventContext.
     */
    private val pageContextSource: EventTrackerImpl by lazy { EventTrackerImpl(et2Scope) }

    lateinit var et2Scope: Et2Scope

    private val savedRecipesEventReporter: SavedRecipesEventReporter by lazy {
        SavedRecipesEventReporter(pageContextSource)
    }

    val searchViewModel: FilterViewModel by viewModels()
    /**
     * Activity-scoped, so its saveEventFlow carries saves made anywhere in the hosting activity,
     * not only on this screen.
     */
    override val homeViewModel: OrganizeHostViewModel by activityViewModels()
    val organizeViewModel: OrganizeRecipeViewModel by viewModels()
    private val shareViewModel: ShareSheetViewModel by viewModels()

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created; the returned result is ignored.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }

    /**
     * Throws ClassCastException if the component passed in is not a SavedRecipesInjector.
     */
    override fun injectMembers(component: Any) = (component as SavedRecipesInjector).inject(this)

    // The theme reads the window from the view's context, so the view takes the activity.
    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireActivity()).apply {
        setContent {
            val savedRecipesViewModel: SavedRecipesViewModel = hiltViewModel()
            val filtersState by searchViewModel.state.collectAsState()
            val savedRecipesState by savedRecipesViewModel.state.collectAsState()
            val isPagingRefreshing = savedRecipesState.isRefreshing

            // Keyed on Unit, so it runs once when this content first composes; it selects the
            // collection and subscribes to save events for it.
            LaunchedEffect(Unit) {
                screenArgs.collectionId?.let { collectionId ->
                    savedRecipesViewModel.submitAction(SelectCollection(collectionId))
                    savedRecipesViewModel.subscribeToChanges(homeViewModel.saveEventFlow, collectionId)
                }
            }

            // Reruns on every change of removableTags, including the first composition, and passes
            // a null collection id when the arguments had none.
            LaunchedEffect(filtersState.removableTags) {
                savedRecipesViewModel.submitAction(ApplyFilters(screenArgs.collectionId, filtersState.removableTags))
            }

            // Copies the view model's counts to the filter only when the sheet is closed, filters
            // are not default and paging is not refreshing; for example, closing the sheet with
            // one tag selected after a refresh finishes sends SetResultCount(totalCount).
            LaunchedEffect(filtersState, savedRecipesState, isPagingRefreshing) {
                if (!filtersState.isSheetOpen && !filtersState.isDefault() && !isPagingRefreshing) {
                    searchViewModel.submitAction(SetResultCount(savedRecipesState.totalCount))
                    searchViewModel.submitAction(ApplyResultCounts(savedRecipesState.tagCounts))
                }
            }

            // Counts the recipes matching the selected tags while the filter sheet is open
            LaunchedEffect(filtersState) {
                // With non-default filters and a pending sort key, no count is fetched and loading
                // is cleared.
                val hasPendingFilters = !filtersState.isDefault() && filtersState.pendingSortKey != null
                if (!filtersState.isSheetOpen || hasPendingFilters) {
                    searchViewModel.submitAction(SetResultCountLoading(false))
                    return@LaunchedEffect
                }
                searchViewModel.submitAction(SetResultCountLoading(true))
                // Because the effect is keyed on filtersState, any change cancels it; toggling
                // three tags within 300 ms cancels the first two runs, so only the last one
                // fetches counts.
                delay(300L)
                val selectedTags = filtersState.sections
                    .flatMap { it.tags }
                    .filter { it.pillStatus == PillStatus.SELECTED }
                // A null result leaves the previous counts in place, but loading is still cleared
                // below.
                val counts = savedRecipesViewModel.fetchResultCounts(screenArgs.collectionId, selectedTags)
                if (counts != null) {
                    searchViewModel.submitAction(SetResultCount(counts.totalCount))
                    searchViewModel.submitAction(ApplyResultCounts(counts.tagCounts))
                }
                searchViewModel.submitAction(SetResultCountLoading(false))
            }

            SavedRecipesContent(
                savedRecipesViewModel = savedRecipesViewModel,
                filterViewModel = searchViewModel,
                eventReporter = savedRecipesEventReporter,
                onShareAction = shareViewModel::submitAction,
            )
            // The folder's share sheet (Share folder starts its request) over the page.
            val shareState by shareViewModel.readOnlyState.collectAsState()
            if (shareState.isVisible) {
                // onClose does nothing here; whether the sheet shows follows shareState.isVisible
                // alone.
                ShareBottomSheet(shareState, shareViewModel::submitAction, onClose = {})
            }
        }
    }

    override fun onStop() {
        // Stopped before super.onStop(); onViewCreated's connectivity collector starts it again on
        // the next resume when online.
        presenter.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Drops the presenter's reference to the view being destroyed; onViewCreated sets it again
        // for the next view.
        presenter.anchorView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // collectionId is set before anchorView; with no id the screen navigates up, yet the rest
        // of this method still runs.
        screenArgs.collectionId?.let {
            with(presenter) {
                collectionId = it

                anchorView = view
            }
        } ?: findNavController().navigateUp()

        // Runs on each view creation, so the organize view model starts from reset saved folders.
        organizeViewModel.submitAction(OrganizeRecipeAction.ResetSavedFolders)

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // Collectors start on each resume and are cancelled on pause, so emissions while
            // paused are not handled here.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The presenter runs while online (started once) and stops when the network goes.
                networkConnectivityStatus.onlineState.onEach { online ->
                    if (!online) presenter.stop() else if (!presenter.isStarted) presenter.start()
                }.launchIn(this)

                // Any delete event leaves this screen.
                presenter.deleteEventsFlow.onEach {
                    findNavController().navigateUp()
                }.launchIn(this)

                // Each organize event opens a share sheet for its folder, whose launched intent
                // goes through resultLauncher.
                organizeViewModel.events.onEach {
                    val folder = it.folder
                    val collectionId = folder.folderId.asCollectionId()
                    val title = folder.title
                    val count = folder.count
                    // count both picks the plural form and fills it, e.g. 1 yields the singular
                    // wording.
                    val quantityString = resources.getQuantityString(R.plurals.num_recipes_with_count, count, count)
                    // Image falls back from imageUrl to backupImageUrl to the first image, and
                    // stays null when all are missing.
                    val imageUri = folder.imageUrl ?: folder.backupImageUrl ?: folder.images.firstOrNull()
                    showFolderShareSheet(
                        collectionId,
                        null,
                        title,
                        // The page's event tracker keeps no page view id to hand on.
                        null,
                        imageUri?.toString(),
                        quantityString,
                        shareViewModel
                    ) { intent ->
                        resultLauncher.launch(intent)
                    }
                }.launchIn(this)

                presenter.folderEditEventsFlow.onEach { folder ->
                    screenArgs.collectionId?.asFolderIdOrNull()?.let {
                        organizeViewModel.submitAction(FolderDetailsUpdated(it, folder.name, folder.description))
                    }
                }.launchIn(this)

                homeViewModel.saveEventFlow.onEach {
                    // Every save event in the activity resets the saved folders again.
                    organizeViewModel.submitAction(OrganizeRecipeAction.ResetSavedFolders)
                }.launchIn(this)
            }
        }
    }

    /**
     * Returns the same lazily built tracker used by savedRecipesEventReporter.
     */
    override val eventContext get() = pageContextSource

    companion object {
        // Replaces the selected filter tags with the ones returned by the recipe box search
        fun onSearchTagsResult(fragment: SavedRecipesFragment, requestKey: String, result: Bundle) {
            // Results under any other request key are ignored.
            if (requestKey == "recipe_box_search_tags") {
                // API 33 and later use the typed getter; older versions fall back to the
                // deprecated untyped one.
                @Suppress("DEPRECATION") val tags =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) result.getParcelableArrayList(
                        "recipe_box_arg_tags",
                        PillTag::class.java
                    )
                    else result.getParcelableArrayList<PillTag>("recipe_box_arg_tags")

                // A missing list leaves the filters unchanged; an empty list clears every tag and
                // selects none.
                tags?.let {
                    fragment.searchViewModel.submitAction(ClearTags)
                    tags.forEach { tag ->
                        fragment.searchViewModel.submitAction(DefaultFilterSelected(tag))
                    }
                }
            }
        }
    }
}
