package com.peltador.cooking.extensions

import android.content.pm.ActivityInfo
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import com.peltador.cooking.R
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelPlayerAction
import com.peltador.cooking.navigation.home.HomeActivity
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon

fun HomeActivity.setLightStatusBars() {
    window.statusBarColor =
        getColor(R.color.white)
    window.navigationBarColor =
        getColor(R.color.white)
    // setDarkStatusBars passes false where this passes true.
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
}

fun HomeActivity.setDarkStatusBars() {
    window.statusBarColor =
        getColor(R.color.black)
    window.navigationBarColor =
        getColor(R.color.black)
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
}

fun HomeActivity.showSystemBars() {
    binding.fragmentContent.apply {
        visibility = View.VISIBLE
    }
    WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
}

fun HomeActivity.enterFullScreen() {
    binding.fragmentContent.apply {
        visibility = View.INVISIBLE
    }
    WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.systemBars())
}

fun HomeActivity.hideReelsPlayer() {
    binding.reelsVideoView.isVisible = false
    reelVideoViewModel.submitAction(ReelPlayerAction.SetIsReelsContainerVisible(false))
    setLightStatusBars()
}

fun HomeActivity.exitFullScreenVideo() {
    showSystemBars()
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    binding.fullScreenVideoView.disposeComposition()
    // This replaces the full-screen composable with empty content before the view is hidden.
    binding.fullScreenVideoView.setContent {}
    binding.fullScreenVideoView.isVisible = false
    binding.homeScreenBottomTabNavigation.isVisible = true
    // The player is read for the handoff before it is cleared. After player is set to null, this
    // block would be skipped.
    player?.let { activePlayer ->
        pictureInPictureListener?.onPictureInPictureDismissed(
            activePlayer.currentPosition,
            videoPlayerViewModel.readOnlyState.value.mediaId,
            videoPlayerViewModel.playbackState.value
        )
    }
    player?.release()
    player = null
}

/**
 * The inspiration tab's onboarding balloon, shown over the tab after a resume. It shows only while
 * the user has not seen it, the tab is on, no inspiration screen was shown, it was counted at most
 * four times and neither the privacy prompt nor the paywall sheet is up. A tap on the balloon opens
 * the tab and marks the balloon seen.
 */
fun HomeActivity.showInspirationOnboardingBalloon() {
    val preferences = cookingPreferences.store.sharedPreferences
    if (preferences.getBoolean("KEY_HAS_SEEN_INSPIRATION_ONBOARDING_BALLOON", false) ||
        !isInspirationTabEnabled() || inspirationScreenShown ||
        preferences.getInt("INSPIRATION_TAB_ONBOARDING_BALLOON_SHOWN_COUNT", 0) > 3 ||
        isPurrPromptPending() || isPaywallVisible
    ) {
        return
    }
    // Set before the anchor lookup, so a missing anchor still blocks later attempts.
    inspirationScreenShown = true
    val anchor = binding.homeScreenBottomTabNavigation.findViewById<View>(R.id.inspirationNavigation) ?: return
    anchor.doOnLayout { laidOut ->
        val balloon = paywallSheet ?: Balloon.Builder(this)
            .setText(getString(R.string.inspiration_tab_onboarding_balloon))
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setLifecycleOwner(this)
            .setOnBalloonClickListener {
                cookingPreferences.store.putBoolean("KEY_HAS_SEEN_INSPIRATION_ONBOARDING_BALLOON", true)
                binding.homeScreenBottomTabNavigation.selectedItemId = R.id.inspirationNavigation
            }
            .setDismissWhenClicked(true)
            .build()
            .also { paywallSheet = it }
        balloon.showAlignTop(laidOut)
    }
}
