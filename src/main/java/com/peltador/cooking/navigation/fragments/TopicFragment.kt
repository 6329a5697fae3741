/*
 * Hosts a Compose topic screen inside a fragment, taking a TopicScreen parcelable from its
 * arguments. onCreateView builds a themed ComposeView whose root collects the view model's state,
 * paged grid items and header metadata, and turns UI callbacks into navigation, sharing or
 * view-model actions. Each onResume sends InitAds, then LoadTopic, in that order. Both rely on the
 * lazily parsed screen, so a missing argument fails there rather than at creation.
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
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.paging.compose.collectAsLazyPagingItems
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.cooking.R
import com.peltador.cooking.features.home.ui.theme.AndroidcookingTheme
import com.peltador.cooking.features.topics.viewmodel.TopicAction
import com.peltador.cooking.features.topics.viewmodel.TopicState
import com.peltador.cooking.features.topics.viewmodel.TopicViewModel
import com.peltador.cooking.navigation.CookingScreen
import com.peltador.cooking.navigation.RecipeDetailScreen
import com.peltador.cooking.navigation.TopicScreen
import com.peltador.cooking.navigation.home.OrganizeHostViewModel
import unnamed.InjectableFragment
import unnamed.OrganizeHost
import unnamed.TopicGridMeta
import unnamed.navigateToScreen

class TopicFragment :
    InjectableFragment<TopicState, TopicAction, TopicViewModel>(TopicViewModel::class.java),
    OrganizeHost {

    /**
     * Arguments are read on first access, which is the page context's in onResume.
     */
    private val screen: TopicScreen by lazy {
        val args = arguments
        // On API 33 and up, the class-checked getParcelable is used, and older versions fall back
        // to the untyped call. Either path yields null when the arguments or the key are absent.
        val screen: CookingScreen? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args?.getParcelable("com.peltador.cooking.CookingScreenAction", TopicScreen::class.java)
        } else {
            @Suppress("DEPRECATION")
            args?.getParcelable("com.peltador.cooking.CookingScreenAction")
        }
        // A null result becomes an IllegalArgumentException thrown on first access of screen.
        screen as TopicScreen?
            ?: throw IllegalArgumentException("no TopicScreen argument passed to TopicFragment")
    }

    // Scoped to the hosting activity.
    override val organizeHostViewModel: OrganizeHostViewModel by activityViewModels()

    /** The page this screen shows in the event tracker; its id names the page's ad requests. */
    private val pageContext: PageContext by lazy { PageContext(PAGE_TYPE, screen.slug.slug) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The theme reads the window from the view's context, so the view takes the activity.
        return ComposeView(requireActivity()).also {
            it.setContent {
                AndroidcookingTheme {
                    TopicScreenRoot()
                }
            }
        }
    }

    @Composable
    @Suppress("FunctionName")
    fun TopicScreenRoot() {
        val viewModel = viewModel
        val state by stateFlow.collectAsState()
        val pagedItems = viewModel.pagedItems.collectAsLazyPagingItems()
        // The header flow starts as TopicGridMeta.EMPTY, so the grid has metadata before the first
        // emission.
        val gridMeta by viewModel.header.collectAsState(initial = TopicGridMeta.EMPTY)

        // Report the number of loaded grid items to the ViewModel.
        LaunchedEffect(pagedItems.itemCount) {
            viewModel.submitAction(TopicAction.GridItemCountChanged(pagedItems.itemCount))
        }

        TopicScreenContent(
            state = state,
            meta = gridMeta,
            pagedItems = pagedItems,
            onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
            onShareClick = { name, url -> shareTopicUrl(name, url) },
            onOpenRecipe = { recipeId -> navigateToScreen(requireActivity(), RecipeDetailScreen(recipeId)) },
            onOpenScreen = { navigateToScreen(requireActivity(), it) },
            onRetry = { viewModel.submitAction(TopicAction.Refresh) },
        )
    }

    /**
     * Builds a plain-text ACTION_SEND intent whose subject is the topic name formatted into a
     * string resource. The body is the URL with a fixed query suffix appended as-is, shown through
     * a titled chooser.
     */
    private fun shareTopicUrl(topicName: String, url: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        val header = getString(R.string.share_topic_email_subject, topicName)
        intent.putExtra(Intent.EXTRA_SUBJECT, header)
        intent.putExtra(Intent.EXTRA_TEXT, url + "?smid=ck-topic-android-share")
        startActivity(Intent.createChooser(intent, getString(R.string.share_topic)))
    }

    /**
     * Runs on every resume, not just the first, so both actions are resubmitted after returning
     * from another screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.submitAction(
            TopicAction.InitAds(
                pageContext.pageId(),
                resources.configuration.screenWidthDp
            )
        )
        // Passes the whole slug object, while pageContext uses only its inner slug string.
        viewModel.submitAction(TopicAction.LoadTopic(screen.slug))
    }

    private companion object {
        /** The event tracker's page type for a topic. */
        const val PAGE_TYPE = "topic"
    }
}
