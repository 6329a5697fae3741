/*
 * Supplies the home screen's reel pager as a content function that takes padding, composer and
 * change flags. Each call reads the current values of the held MutableState fields, the
 * remote-config and preference flags and the activity's home state, then passes them with a set of
 * callbacks to ReelPager. The callbacks are kept in the composer with cache, so most are built
 * once and rebuilt only when the invalid flag given to cache is true. These state reads happen
 * inside the call, so a change to any of those states recomposes the pager with the new values.
 */
package com.peltador.cooking.navigation.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import unnamed.AlternateHomeScreenComposeLambda
import unnamed.AlternateHomeScreenLambda
import unnamed.AppSettings
import unnamed.CollectionLambda
import unnamed.CommentCountState
import unnamed.ContentPadding
import unnamed.DismissLambda
import unnamed.FlingAnimatable
import unnamed.HelpClickLambda
import unnamed.HomeScreenDefaults
import unnamed.InspirationCallbacksLambda
import unnamed.ItemActionLambda
import unnamed.NewRecipesComposeLambda
import unnamed.NewRecipesLambda
import unnamed.ReelPager
import unnamed.ResultLambda

// Arguments: content padding, composer and change flags.
class HomeScreenContent2(
    val activity: HomeActivity,
    val organizePageSelected: MutableState<Int>,
    val hideTextOffScreen: MutableState<Boolean>,
    val pagerSwipeEnabled: MutableState<Boolean>,
    val scrollOffsetProvider: FlingAnimatable,
    val hasNewRecipes: MutableState<Boolean>,
    val uiStateFlow: MutableState<Boolean>,
    val commentCountProvider: MutableState<CommentCountState>,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // The arguments arrive untyped, so a value of any other type fails here with
        // ClassCastException before anything is drawn.
        val innerPadding = p0 as ContentPadding
        val composer = p1 as Composer
        val changed = p2 as Int
        val pagerDefaults = HomeScreenDefaults.pager
        val isFsvpVisible = organizePageSelected.value
        val isAtTop = hideTextOffScreen.value
        val isRemoteEnabled = pagerSwipeEnabled.value
        val remoteConfig = activity.remoteConfig
        // Comments count as enabled when remote config allows sharing or the developer preference
        // is set. The preference defaults to false when it is absent, and it is read only if the
        // remote check is false.
        val isCommentEnabled = AppSettings.isFsvpShareEnabled(remoteConfig) || activity.settings().storage.prefs.getBoolean(
            "com.peltador.android.cooking.devsetting.ENABLE_SHARE_FSVP", false)
        val scrollFraction = scrollOffsetProvider.value()
        val homeState = activity.homeState()
        val isBrowserEnabled = hasNewRecipes.value
        val inspirationTabScreenCallbacks = activity.inspirationTabScreenCallbacks
        val isBackEnabled = uiStateFlow.value
        val viewModel = activity.reelVideoViewModel()

        // The page-change callback is a bound reference to viewModel, which comes from the first
        // reelVideoViewModel call; the pager itself gets the result of the second call.
        val onPageChanged = composer.cache(composer.w(viewModel)) { viewModel::onPageChanged }

        val activityReelViewModel = activity.reelVideoViewModel()
        val commentCount = commentCountProvider.value

        val onHelpClick = composer.cache(composer.w(activity)) { HelpClickLambda(1, activity) }

        val collectionViewModel = composer.cache(composer.w(activity)) { CollectionLambda(1, activity) }

        val dismissCallback = composer.cache(composer.w(activity)) { DismissLambda(6, activity) }

        val alternateHomeScreenViewModel = composer.cache(composer.w(activity)) { AlternateHomeScreenLambda(6, activity) }

        // Passing false means this lambda is built on the first call and never rebuilt. It
        // captures the hideTextOffScreen state object, not its current value.
        val newRecipesViewModel = composer.cache(false) { NewRecipesLambda(hideTextOffScreen, 2) }

        val onItemAction = composer.cache(composer.w(activity)) { ItemActionLambda(1, activity) }

        val newRecipesCompose = composer.cache(composer.w(activity)) { NewRecipesComposeLambda(2, activity) }

        val alternateHomeScreenCompose = composer.cache(composer.w(activity)) { AlternateHomeScreenComposeLambda(10, activity) }

        val inspirationCallbacks = composer.cache(composer.w(activity)) { InspirationCallbacksLambda(activity) }

        val onResult = composer.cache(composer.w(activity)) { ResultLambda(3, activity) }

        ReelPager(
            pagerDefaults,
            activityReelViewModel,
            onPageChanged,
            isFsvpVisible,
            scrollFraction,
            homeState,
            inspirationTabScreenCallbacks,
            isBrowserEnabled,
            isAtTop,
            isRemoteEnabled,
            isBackEnabled,
            isCommentEnabled,
            onHelpClick,
            collectionViewModel,
            dismissCallback,
            alternateHomeScreenViewModel,
            newRecipesViewModel,
            onItemAction,
            newRecipesCompose,
            alternateHomeScreenCompose,
            inspirationCallbacks,
            onResult,
            commentCount,
            composer,
            262214
        )
        return Unit
    }
}
