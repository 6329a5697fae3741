/*
 * Composable body that reads the home screen's state holders and the objects the activity owns,
 * builds a set of remembered callbacks, and hands everything to ComposeHelpers6.reelsPager in one
 * call. Reading each MutableState's value inside invoke subscribes this composition to it, so a
 * change of tab, banner, bottom bar, premium, onboarding or snackbar state recomposes and calls
 * reelsPager again with the new values. The callbacks are remembered with the activity as key, so
 * recompositions reuse the same instances unless the activity changes.
 */
package com.peltador.cooking.navigation.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import unnamed.ActivityDisplayAction
import unnamed.ActivityEventAction
import unnamed.ActivityFunctionAction
import unnamed.ActivityTriAction
import unnamed.ComposableFunction32
import unnamed.ComposeHelpers6
import unnamed.ComposeScopeReceiver
import unnamed.DensityProvider
import unnamed.FloatStateCompat
import unnamed.ModifierBuilder
import unnamed.RecipeScaleState
import unnamed.SerializedMap
import unnamed.ShowBannerAction

class HomeContentLambda2(
    private val activity: HomeActivity,
    private val tabIndex: MutableState<Int>,
    private val showBanner: MutableState<Boolean>,
    private val showBottomBar: MutableState<Boolean>,
    private val fontScale: FloatStateCompat,
    private val isPremium: MutableState<Boolean>,
    private val showOnboarding: MutableState<Boolean>,
    private val snackbarAction: MutableState<RecipeScaleState?>,
) :
    ComposableFunction32 {
    @Composable
    override fun invoke(scope: ComposeScopeReceiver) {
        val modifier = ModifierBuilder.Default
        val selectedTab = tabIndex.value
        val bannerVisible = showBanner.value
        val bottomBarVisible = showBottomBar.value
        val defaultIntZero = HomeActivity.DEFAULT_INT_ZERO
        val remoteConfig = activity.remoteConfig
        // The share flag is on when remote config enables it or the stored developer setting is
        // true; a missing preference counts as false, and the preference is not read when the
        // remote config already returns true.
        val shareFsvpEnabled = SerializedMap.isShareFsvpEnabled(remoteConfig) ||
                activity.cookingPreferences.preferenceStore.sharedPreferences.getBoolean(
                    "com.peltador.android.cooking.devsetting.ENABLE_SHARE_FSVP",
                    false,
                )
        // The cast throws ClassCastException if the fontScale holder is not a DensityProvider.
        val scale = (fontScale as DensityProvider).floatValue()
        val audioController = activity.videoOverlayController
        val premium = isPremium.value
        val inspirationTabScreenCallbacks = activity.inspirationTabScreenCallbacks
        val onboardingVisible = showOnboarding.value
        val reelVideoViewModel = activity.reelVideoPlayerViewModel
        // A new ReelPlayerCallback is built only when the view model instance changes.
        val reelPlayerCallback =
            remember(reelVideoViewModel) { ReelPlayerCallback(reelVideoViewModel) }
        // Each callback of the same class differs only by its integer argument, which is passed
        // through unchanged, so these numbers must stay as they are.
        val firstTriCallback = remember(activity) { ActivityTriAction(activity, 0) }
        val secondTriCallback = remember(activity) { ActivityTriAction(activity, 1) }
        val firstNoArgCallback =
            remember(activity) { ActivityFunctionAction(activity, 1) }
        val firstDisplayCallback = remember(activity) { ActivityDisplayAction(activity, 0) }
        // With no key, this keeps the first showBanner holder for as long as this call site stays
        // in composition, even if a later instance passes another holder.
        val showBannerCallback = remember { ShowBannerAction(showBanner, 1) }
        val thirdTriCallback = remember(activity) { ActivityTriAction(activity, 2) }
        val secondNoArgCallback = remember(activity) { ActivityFunctionAction(activity, 2) }
        val thirdNoArgCallback =
            remember(activity) { ActivityFunctionAction(activity, 3) }
        val eventCallback = remember(activity) { ActivityEventAction(1, activity) }
        val secondDisplayCallback = remember(activity) { ActivityDisplayAction(activity, 1) }
        val currentSnackbarAction = snackbarAction.value
        // Several arguments share a type, such as the booleans and the callbacks of one class, so
        // swapping two of them still compiles but wires the wrong behaviour.
        ComposeHelpers6.reelsPager(
            modifier,
            reelVideoViewModel,
            reelPlayerCallback,
            selectedTab,
            scale,
            audioController,
            inspirationTabScreenCallbacks,
            premium,
            bannerVisible,
            bottomBarVisible,
            onboardingVisible,
            shareFsvpEnabled,
            firstTriCallback,
            secondTriCallback,
            firstNoArgCallback,
            firstDisplayCallback,
            showBannerCallback,
            thirdTriCallback,
            secondNoArgCallback,
            thirdNoArgCallback,
            eventCallback,
            secondDisplayCallback,
            currentSnackbarAction,
        )
    }
}
