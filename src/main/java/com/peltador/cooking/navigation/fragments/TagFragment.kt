package com.peltador.cooking.navigation.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import com.peltador.cooking.R
import com.peltador.cooking.features.filters.ui.util.PillStatus
import com.peltador.cooking.features.filters.ui.util.PillTag
import com.peltador.cooking.features.filters.ui.util.SortOption
import com.peltador.cooking.features.topics.tag.TagAction
import com.peltador.cooking.features.topics.tag.TagViewModel
import com.peltador.cooking.navigation.TagScreen
import com.peltador.cooking.navigation.home.OrganizeHostViewModel
import com.peltador.cooking.schema.datasource.TopicGridSort
import kotlinx.coroutines.delay
import unnamed.ComposeHost
import unnamed.DetailBinder
import unnamed.FilterAction
import unnamed.FilterViewModel
import unnamed.GridQuery
import unnamed.InjectableFragment
import unnamed.PillData
import unnamed.StateBinder
import unnamed.StateHolder
import unnamed.TagCallbacks
import unnamed.TagState
import unnamed.TopicGridMeta
import unnamed.bindToState
import unnamed.selectedFlagFilter
import unnamed.selectedTagFilters
import unnamed.selectedTimeFilter
import unnamed.throwIllegalArgument
import unnamed.toCountMap

class TagFragment :
    InjectableFragment<TagState, TagAction, TagViewModel>(TagViewModel::class.java),
    StateHolder,
    ComposeHost {
    private val screen: TagScreen by lazy {
        // On API 33 and above the typed getParcelable is used; older versions use the deprecated
        // untyped call.
        if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable(
                "com.peltador.cooking.CookingScreenAction",
                TagScreen::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("com.peltador.cooking.CookingScreenAction")
        }
            ?: throwIllegalArgument("no TagScreen argument passed to " + "TagFragment")
    }
    val filtersViewModel: FilterViewModel by viewModels()
    override val organizeHostViewModel: OrganizeHostViewModel by activityViewModels()
    private val stateHolder: DetailBinder by lazy { DetailBinder(this) }

    override val state: StateBinder
        get() = stateHolder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            bindToState(stateHolder, screen)
            setContent {
                TagScreenRoot()
            }
        }
    }

    /**
     * Runs on every resume, so ads are set up again and the tag reloads, using the current screen
     * width.
     */
    override fun onResume() {
        super.onResume()
        viewModel.dispatch(
            TagAction.InitAds(
                stateHolder.screenData().adConfig().adUnit(),
                resources.configuration.screenWidthDp
            )
        )
        viewModel.dispatch(TagAction.LoadTag(screen.tagName))
    }

    @Composable
    fun TagScreenRoot(modifier: Modifier = Modifier) {
        val state by stateFlow.collectAsState()
        val gridItems = viewModel.gridPagedFlow.collectAsLazyPagingItems()
        val gridMeta by viewModel.gridMetaFlow.collectAsState(TopicGridMeta.EMPTY)
        val filtersState by filtersViewModel.uiState.collectAsState()

        // Passes on each change in the paged item count, including when a refresh drops it to
        // zero.
        LaunchedEffect(gridItems.itemCount) {
            viewModel.dispatch(TagAction.GridItemCountChanged(gridItems.itemCount))
        }

        LaunchedEffect(filtersState.selectedPills) {
            val selectedPills = filtersState.selectedPills
            val tagNames = selectedPills.selectedTagFilters().map { it.name }
            // A time value that is not a whole number gives null, so no time limit is sent.
            val maxTime = selectedPills.selectedTimeFilter()?.value?.toIntOrNull()
            val hasFlag = selectedPills.selectedFlagFilter() != null
            viewModel.dispatch(TagAction.ApplyFilter(tagNames, maxTime, hasFlag))
        }

        LaunchedEffect(filtersState.pillData) { }

        val sortOptions = SORT_OPTIONS.map {
            SortOption(
                it.name, when (it) {
                    TopicGridSort.BEST_MATCH -> stringResource(R.string.search_result_sort_by_best_match)
                    TopicGridSort.HIGHEST_RATED -> stringResource(R.string.search_result_sort_by_highest_rated)
                    TopicGridSort.MOST_RECENT -> stringResource(R.string.search_result_sort_by_most_recent)
                    TopicGridSort.QUICKEST -> stringResource(R.string.search_result_sort_by_quickest)
                }
            )
        }

        // Runs again when the labels or the current sort change, so the filter sheet keeps the tag
        // screen's sort selected.
        LaunchedEffect(sortOptions, state.sort) {
            filtersViewModel.dispatch(FilterAction.SetSortOptions(sortOptions, state.sort?.name))
        }

        // A sort name not found in SORT_OPTIONS is ignored and leaves the current sort in place.
        LaunchedEffect(filtersState.sortName) {
            filtersState.sortName?.let { sortName ->
                SORT_OPTIONS.find { it.name == sortName }
            }?.let {
                viewModel.dispatch(TagAction.SetSort(it))
            }
        }

        // Sorted so the effect key compares equal when only the pill order changes, which avoids a
        // needless restart.
        val selectedKeys = filtersState.pillData.flatMap(PillData::tags)
            .filter { it.status == PillStatus.SELECTED }
            .map(PillTag::key)
            .sorted()

        // Changing the sorted selected keys or canApply cancels this coroutine, even during the
        // delay, so only the last selection in a quick burst fetches counts. Loading is always
        // cleared on every path that finishes.
        LaunchedEffect(selectedKeys, filtersState.canApply) {
            // A preview is fetched only for the default filter state or when no count preview
            // exists yet; otherwise the existing preview stays and no request is made.
            val shouldFetch = filtersState.isDefault() || filtersState.countPreview == null
            if (!filtersState.canApply || !shouldFetch) {
                filtersViewModel.dispatch(FilterAction.SetLoading(false))
                return@LaunchedEffect
            }
            filtersViewModel.dispatch(FilterAction.SetLoading(true))
            // Wait for the selection to settle before requesting updated counts
            delay(300L)
            val selectedPills = filtersState.pillData.flatMap(PillData::tags)
                .filter { it.status == PillStatus.SELECTED }
            val tagNames = selectedPills.selectedTagFilters().map { it.name }
            val maxTime = selectedPills.selectedTimeFilter()?.value?.toIntOrNull()
            val hasFlag = selectedPills.selectedFlagFilter() != null
            val timeRange = maxTime?.let { GridQuery.Range(1, it) }
            // No tag, time or flag selection gives a null query, which asks for the unfiltered
            // counts.
            val query = if (tagNames.isEmpty() && timeRange == null && !hasFlag) {
                null
            } else {
                // Tag names are deduplicated and sorted so the same selection always builds the
                // same query, whatever order the pills were picked in. A max time of 30 becomes
                // Range(1, 30).
                GridQuery(tagNames.toSet().toList().sorted(), timeRange, if (hasFlag) true else null, 2)
            }
            val meta = viewModel.fetchGridMeta(query)
            // A null result leaves the shown counts unchanged; loading is still cleared below.
            if (meta != null) {
                filtersViewModel.dispatch(FilterAction.SetTotalCount(meta.totalCount))
                filtersViewModel.dispatch(
                    FilterAction.SetAggregations(meta.aggregations?.toCountMap() ?: emptyMap())
                )
            }
            filtersViewModel.dispatch(FilterAction.SetLoading(false))
        }

        // While filters cannot be applied and are not default, the counts come from the grid meta
        // of the current results instead of a preview fetch.
        LaunchedEffect(gridMeta, filtersState.canApply, filtersState.isDefault()) {
            if (!filtersState.canApply && !filtersState.isDefault()) {
                filtersViewModel.dispatch(FilterAction.SetTotalCount(gridMeta.totalCount))
                filtersViewModel.dispatch(
                    FilterAction.SetAggregations(gridMeta.aggregations?.toCountMap() ?: emptyMap())
                )
            }
        }

        TagScreenContent(
            state = state,
            gridMeta = gridMeta,
            filterUiState = filtersState,
            filtersViewModel = filtersViewModel,
            recipes = gridItems,
            tagCallbacks = TagCallbacks(
                onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                onShareClick = ::shareTagUrl,
                onShowFilterSheet = { viewModel.dispatch(TagAction.LoadFilters) },
                onOpenCategory = { viewModel.dispatch(TagAction.ReloadTag(it)) },
                onTapCard = { viewModel.dispatch(TagAction.CardTapped(it)) },
                onSaveRecipe = { recipe -> viewModel.dispatch(TagAction.SaveClicked(recipe)) },
                onRefresh = { viewModel.dispatch(TagAction.Refreshed) },
                onSetSort = { name: String ->
                    SORT_OPTIONS.firstOrNull { it.name == name }?.let {
                        viewModel.dispatch(TagAction.SetSort(it))
                    }
                    sortOptions.firstOrNull { it.name == name }?.let {
                        filtersViewModel.dispatch(FilterAction.SetSortName(it.name))
                    }
                }
            ),
            ads = state.ads
        )
    }

    private fun shareTagUrl(tagName: String, url: String) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_tag_email_subject, tagName))
            // Adds the smid value to the shared link as a query parameter.
            putExtra(Intent.EXTRA_TEXT, "$url?smid=ck-tag-android-share")
        }
        val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_tag))
        startActivity(shareIntent)
    }
}
