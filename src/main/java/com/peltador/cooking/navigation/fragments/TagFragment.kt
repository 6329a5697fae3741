/*
 * Shows one tag's recipes as a Compose grid and turns lifecycle and user events into TagAction
 * values for the view model. The tag comes from a parcelable argument. On each resume the fragment
 * sets up ads for the tracked page and loads either that tag or the one the user last opened. The
 * composable root collects the view model's state, paged grid items and grid metadata, plus the
 * filter sheet's state. It reports grid size and filter changes as actions and wires the screen's
 * callbacks to back, share, the filter sheet, category loading, recipe navigation, refresh and
 * sort.
 */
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
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.cooking.R
import com.peltador.cooking.features.home.ui.theme.AndroidcookingTheme
import com.peltador.cooking.features.topics.tag.TagAction
import com.peltador.cooking.features.topics.tag.TagViewModel
import com.peltador.cooking.navigation.RecipeDetailScreen
import com.peltador.cooking.navigation.TagScreen
import com.peltador.cooking.navigation.home.OrganizeHostViewModel
import unnamed.FilterViewModel
import unnamed.InjectableFragment
import unnamed.OrganizeHost
import unnamed.navigateToScreen
import unnamed.TagCallbacks
import unnamed.TagState
import unnamed.TopicGridMeta

class TagFragment :
    InjectableFragment<TagState, TagAction, TagViewModel>(TagViewModel::class.java),
    OrganizeHost {
    /**
     * Read once, on first use. API 33 and later pass the expected class; older versions use the
     * deprecated untyped call. If the argument is absent, the first access throws, and so does
     * anything that reads pageContext.
     */
    private val screen: TagScreen by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "com.peltador.cooking.CookingScreenAction",
                TagScreen::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("com.peltador.cooking.CookingScreenAction")
        }
            ?: throw IllegalArgumentException("no TagScreen argument passed to " + "TagFragment")
    }
    /**
     * Scoped to the host activity, so every fragment in that activity that asks for it gets the
     * same instance.
     */
    override val organizeHostViewModel: OrganizeHostViewModel by activityViewModels()

    /** The filters sheet's (FiltersDialogBottomSheetFragment, opened on this fragment). */
    val filtersViewModel: FilterViewModel by viewModels()

    /** The page this screen shows in the event tracker; its id names the page's ad requests. */
    private val pageContext: PageContext by lazy { PageContext(PAGE_TYPE, screen.tagName) }

    /** The tag the user last opened on this screen, or null while the argument's tag is shown. */
    private var openedTagName: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The theme reads the window from the view's context, so the view takes the activity.
        return ComposeView(requireActivity()).apply {
            setContent {
                AndroidcookingTheme {
                    TagScreenRoot()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a recipe sends both actions again.
        // openedTagName keeps a category the user opened from reverting to the argument's tag.
        viewModel.submitAction(
            TagAction.InitAds(
                pageContext.pageId(),
                resources.configuration.screenWidthDp
            )
        )
        viewModel.submitAction(TagAction.LoadTag(openedTagName ?: screen.tagName))
    }

    @Composable
    fun TagScreenRoot(modifier: Modifier = Modifier) {
        val state by stateFlow.collectAsState()
        val gridItems = viewModel.pagedTags.collectAsLazyPagingItems()
        val gridMeta by viewModel.gridFlow.collectAsState(TopicGridMeta.EMPTY)
        val filtersState by filtersViewModel.state.collectAsState()

        // The effect restarts only when the count changes. For example, when the first page
        // arrives and the count goes from 0 to 20, the view model receives
        // GridItemCountChanged(20).
        LaunchedEffect(gridItems.itemCount) {
            viewModel.submitAction(TagAction.GridItemCountChanged(gridItems.itemCount))
        }

        // The applied filters narrow the tag's recipes: their tags, a cook time (its minutes) and top rated.
        LaunchedEffect(filtersState.removableTags) {
            // The cook-time limit is truncated to whole minutes, so 90 seconds is sent as 1 and no
            // limit is sent as null. A null topRated is sent as false.
            val filter = SearchFragment.filterOf(filtersState.removableTags)
            viewModel.submitAction(
                TagAction.ApplyFilter(ArrayList(filter.tagsAnyOf), filter.cookTimeLte?.inWholeMinutes?.toInt(), filter.topRated == true),
            )
        }

        // onOpenCategory stores the tag before loading it, so a later onResume reloads that tag
        // rather than the argument's.
        TagScreenContent(
            state = state,
            gridMeta = gridMeta,
            filterUiState = filtersState,
            filtersViewModel = filtersViewModel,
            recipes = gridItems,
            tagCallbacks = TagCallbacks(
                onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                onShareClick = ::shareTagUrl,
                onShowFilterSheet = { FiltersDialogBottomSheetFragment().show(childFragmentManager, SearchFragment.FILTERS_TAG) },
                onOpenCategory = {
                    openedTagName = it
                    viewModel.submitAction(TagAction.LoadTag(it))
                },
                onTapCard = { navigateToScreen(requireActivity(), RecipeDetailScreen(it.recipeId)) },
                onSaveRecipe = {},
                onRefresh = { viewModel.submitAction(TagAction.Refresh) },
                onSetSort = { viewModel.submitAction(TagAction.SetSort(it)) },
            ),
            ads = state.ads,
            modifier = modifier,
        )
    }

    /**
     * Offers the tag link through the system chooser. The subject is filled in from a string
     * resource with the tag name, and the text is the url with a fixed query parameter appended
     * after "?".
     */
    private fun shareTagUrl(tagName: String, url: String) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_tag_email_subject, tagName))
            putExtra(Intent.EXTRA_TEXT, "$url?smid=ck-tag-android-share")
        }
        val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_tag))
        startActivity(shareIntent)
    }

    /**
     * PAGE_TYPE and the argument's tag name build pageContext, whose id is sent with the ad setup
     * in onResume.
     */
    private companion object {
        /** The event tracker's page type for a tag. */
        const val PAGE_TYPE = "tag"
    }
}
