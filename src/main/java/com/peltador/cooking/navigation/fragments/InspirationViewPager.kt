package com.peltador.cooking.navigation.fragments

import android.os.Build
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import androidx.lifecycle.viewmodel.compose.viewModel
import com.peltador.cooking.features.inspiration.component.InspirationTabScreen
import com.peltador.cooking.features.inspiration.viewmodel.PersonalizedVideosViewModel
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel
import com.peltador.cooking.navigation.InspirationScreen
import com.peltador.cooking.navigation.RecipeDetailScreen
import com.peltador.cooking.navigation.home.HomeActivity
import unnamed.AudioFocusHelper
import unnamed.TimeCalculatorHelper
import unnamed.navigateToScreen

/**
 * The inspiration tab's content: the reel of personalized videos (InspirationTabScreen), led by the
 * video that the tab's screen names when a link opened it. Its view models live in the fragment's
 * store and come from the home activity's Hilt factory; a video's recipe opens the recipe screen.
 * The reel keeps its own pager; [pagerState] is the fragment's.
 */
@Composable
fun InspirationViewPager(pagerState: PagerState) {
    val fragment = LocalView.current.findFragment<InspirationFragment>()
    val activity = fragment.requireActivity() as HomeActivity
    val screen = remember(fragment) {
        val arguments = fragment.arguments
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("com.peltador.cooking.CookingScreenAction", InspirationScreen::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<InspirationScreen>("com.peltador.cooking.CookingScreenAction")
        }
    }
    val factory = activity.defaultViewModelProviderFactory
    InspirationTabScreen(
        modifier = Modifier.fillMaxSize(),
        audioFocusHelper = remember { AudioFocusHelper() },
        isSavedVideosVisible = false,
        needsToReFetch = screen?.videoId != null,
        deeplinkVideoId = screen?.videoId,
        unlockedArticleCode = screen?.unlockedArticleCode,
        showLoading = false,
        timeCalculatorHelper = remember { TimeCalculatorHelper() },
        onPagerStateReady = {},
        onRecipeClicked = { recipeId, _ -> navigateToScreen(activity, RecipeDetailScreen(recipeId)) },
        onRecipeAction = null,
        onShowFoldersBottomSheet = { _, _ -> },
        onIngredientsButtonTapped = { _, _, _, _ -> },
        inspirationTabScreenCallbacks = activity.inspirationTabScreenCallbacks,
        onGoToSavedRecipesScreen = { _, _, _ -> },
        onGoToRecipeBox = {},
        onSnackbarShown = {},
        onVideosFetched = {},
        personalizedVideosViewModel = viewModel<PersonalizedVideosViewModel>(fragment, factory = factory),
        videosReelViewModel = viewModel<ReelVideoViewModel>(fragment, factory = factory),
    )
}
