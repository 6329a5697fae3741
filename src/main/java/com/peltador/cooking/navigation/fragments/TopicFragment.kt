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
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import com.peltador.cooking.R
import com.peltador.cooking.features.filters.ui.util.PillStatus
import com.peltador.cooking.features.filters.ui.util.PillTag
import com.peltador.cooking.features.topics.viewmodel.TopicAction
import com.peltador.cooking.features.topics.viewmodel.TopicState
import com.peltador.cooking.features.topics.viewmodel.TopicViewModel
import com.peltador.cooking.navigation.CookingScreen
import com.peltador.cooking.navigation.TopicScreen
import com.peltador.cooking.navigation.home.OrganizeHostViewModel
import unnamed.BaseFragment
import unnamed.CookTimeLabels
import unnamed.Events
import unnamed.FilterViewModel
import unnamed.Navigator
import unnamed.OrganizeHostProvider
import unnamed.PillTagFilters
import unnamed.ScreenTracking
import unnamed.StateHolder
import unnamed.StringUtils
import unnamed.TopicCallbacks
import unnamed.TopicGridMeta
import unnamed.TopicsScreen

class TopicFragment :
    BaseFragment<TopicState, TopicAction, TopicViewModel>(TopicViewModel::class.java),
    StateHolder,
    OrganizeHostProvider {

    /**
     * Arguments are read on first access, which is the trackScreen call in onCreateView.
     */
    private val screen: TopicScreen by lazy {
        val args = arguments
        // From API 33 the typed getParcelable overload is used; older releases only have the
        // deprecated untyped one.
        val screen: CookingScreen? = if (Build.VERSION.SDK_INT >= 33) {
            args?.getParcelable("com.peltador.cooking.CookingScreenAction", TopicScreen::class.java)
        } else {
            @Suppress("DEPRECATION")
            args?.getParcelable("com.peltador.cooking.CookingScreenAction")
        }
        // A null or missing argument throws IllegalArgumentException here, but a CookingScreen of
        // another type fails the cast with ClassCastException instead.
        screen as TopicScreen?
            ?: throw IllegalArgumentException("no TopicScreen argument passed to TopicFragment")
    }

    val filtersViewModel: FilterViewModel by viewModels()

    // Scoped to the hosting activity.
    private val organizeViewModel: OrganizeHostViewModel by activityViewModels()
    override fun getOrganizeHost(): OrganizeHostViewModel = organizeViewModel

    override val navigator: Navigator by lazy { Navigator(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).also {
            // Runs on every view creation, so returning from the back stack tracks the screen
            // again.
            ScreenTracking.trackScreen(navigator, screen)
            it.setContent {
                TopicScreenRoot()
            }
        }
    }

    @Composable
    @Suppress("FunctionName")
    fun TopicScreenRoot() {
        val viewModel = viewModel
        val state by stateFlow.collectAsState()
        val pagedItems = viewModel.pagedTopRated.collectAsLazyPagingItems()
        // Until the first emission the grid renders with TopicGridMeta.EMPTY.
        val gridMeta by viewModel.gridSpecState.collectAsState(initial = TopicGridMeta.EMPTY)
        val filterState by filtersViewModel.state.collectAsState()

        // Report the number of loaded grid items to the ViewModel.
        LaunchedEffect(pagedItems.itemCount) {
            viewModel.dispatch(TopicAction.UpdateItemCount(pagedItems.itemCount))
        }

        // Feed the selected filter pills into the ViewModel so the grid
        // is loaded with the matching tags, cook time and top-rated flag.
        LaunchedEffect(filterState.selectedTags) {
            val selectedTags = filterState.selectedTags
            val tags = PillTagFilters.tags(selectedTags).map { it.title }
            // A cook-time pill whose value is not an integer gives a null maxCookTime.
            val maxCookTime = PillTagFilters.cookTime(selectedTags)?.value?.toIntOrNull()
            // True only when a top-rated pill is among the selected tags.
            val topRatedOnly = PillTagFilters.topRated(selectedTags) != null
            viewModel.dispatch(TopicAction.ApplyFilter(tags = tags, maxCookTime = maxCookTime, topRated = topRatedOnly))
        }

        // Reset the filter model once it has no filter items left.
        LaunchedEffect(filterState.filterItems) {
            // This also runs on first composition, so an initially empty item list triggers a
            // Reset right away.
            if (filterState.filterItems.isEmpty()) {
                filtersViewModel.dispatch(Events.Reset)
            }
        }

        // Turn the tag aggregations of the grid into unselected filter pills.
        val tagFacets = gridMeta.aggregations?.tags
        LaunchedEffect(tagFacets) {
            // Null aggregations give an empty list, which clears any previously set tag pills.
            val pills = tagFacets.orEmpty().map { facet ->
                PillTag(
                    "",
                    facet.name,
                    StringUtils.capitalizeFirst(facet.name),
                    facet.name,
                    PillStatus.UNSELECTED,
                )
            }
            filtersViewModel.dispatch(Events.SetTags(pills))
        }

        // Push the total count and the cook-time aggregations into the filter model.
        LaunchedEffect(gridMeta) {
            filtersViewModel.dispatch(Events.SetTotalCount(gridMeta.totalCount))

            val aggs = gridMeta.aggregations
            if (aggs != null) {
                filtersViewModel.dispatch(
                    Events.SetAggregations(CookTimeLabels.from(aggs)),
                )
            } else {
                // Clears the cook-time aggregations when the grid meta has none.
                filtersViewModel.dispatch(Events.SetAggregations(emptyMap()))
            }
        }

        TopicsScreen(
            listState = null,
            state = state,
            meta = gridMeta,
            filtersState = filterState,
            filtersViewModel = filtersViewModel,
            pagedItems = pagedItems,
            callbacks = TopicCallbacks(
                {},
                { name, url -> shareTopicUrl(name, url) },
                {},
                { _, _ -> },
                { _, _ -> },
                { _, _ -> },
                { _ -> },
                {},
                {},
            ),
            ads = state.ads
        )
    }

    private fun shareTopicUrl(topicName: String, url: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        val header = getString(R.string.share_topic_email_subject, topicName)
        intent.putExtra(Intent.EXTRA_SUBJECT, header)
        intent.putExtra(Intent.EXTRA_TEXT, url + "?smid=ck-topic-android-share")
        startActivity(Intent.createChooser(intent, getString(R.string.share_topic)))
    }

    /**
     * Both actions are dispatched on every resume, so coming back to this fragment sets up ads and
     * loads the topic again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.dispatch(
            TopicAction.InitAds(
                navigator.current().pageView.pageViewId,
                resources.configuration.screenWidthDp
            )
        )
        viewModel.dispatch(TopicAction.LoadTopic(screen.slug))
    }
}
