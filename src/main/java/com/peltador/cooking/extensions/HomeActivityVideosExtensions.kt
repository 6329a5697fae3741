/*
 * Extension functions on HomeActivity that hide the reels video view after a delay, build an
 * onboarding tooltip balloon anchored to a view, and style the bottom navigation bar.
 * applyBottomNavStyle takes its tint from createTabColorStates and, on newer Android versions,
 * also lets the window draw edge to edge.
 */
package com.peltador.cooking.extensions

import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible

import com.peltador.cooking.R
import com.peltador.cooking.features.videos.util.VideoPlayerType
import com.peltador.cooking.features.videos.viewmodel.player.PlayerAction
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelPlayerAction
import com.peltador.cooking.navigation.home.HomeActivity
import com.skydoves.balloon.Balloon

import unnamed.CallbackAdapter4
import unnamed.ColorSelector
import unnamed.FullScreenPlaybackCallback
import unnamed.InspirationTabBalloonCallback
import unnamed.InspirationTabTouchListener
import unnamed.PlayerListenerAdapter
import unnamed.SwitchFunction14
import unnamed.TooltipBalloonConfig
import unnamed.VideoPlayerEventListener
import unnamed.VideoPlayerState
import unnamed.VideoProgressState
import unnamed.createExoPlayer

fun HomeActivity.dismissReelsPlayerDelayed() {
    setLightStatusBars()
    // The view model learns at once that reels are hidden, but the view stays visible for 800 ms
    // before being hidden on the main thread.
    reelVideoViewModel.submitAction(ReelPlayerAction.UpdateReelsShown(false))
    Handler(Looper.getMainLooper()).postDelayed({
        binding.reelsVideoView.isVisible = false
    }, 800)
}

/**
 * Every call configures the one Balloon.Builder, and the activity and anchor view v are passed
 * into the listener objects. build() runs only after all settings are applied.
 */
fun HomeActivity.createTooltipBalloon(v: View): Balloon {
    val balloon = Balloon.Builder(v.context)
    balloon.n()
    balloon.y()
    balloon.j()
    balloon.e()
    balloon.f()
    balloon.h()
    balloon.k()
    balloon.d()
    balloon.v()
    balloon.w()
    balloon.p(R.dimen.inspiration_tab_onboarding_balloon_margin_left)
    balloon.g()
    balloon.x(TooltipBalloonConfig(0))
    balloon.m()
    balloon.o(this)
    balloon.s(SwitchFunction14(0,this))
    balloon.t(InspirationTabBalloonCallback(0,this))
    balloon.u(InspirationTabTouchListener(1,v,this))
    balloon.i(12)

    return balloon.build()
}

fun HomeActivity.createTabColorStates(showReelsX: Boolean): ColorStateList {
    // ColorStateList uses the first entry whose states match, so checked comes first, and the
    // negated attribute matches any unchecked item.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_checked),
        intArrayOf(-android.R.attr.state_checked)
    )
    // With showReelsX true a checked tab is white, otherwise black_1. Unchecked tabs always use
    // search_number_of_rating.
    val colors = intArrayOf(
        (if (showReelsX) getColor(R.color.white) else getColor(R.color.black_1)),
        getColor(R.color.search_number_of_rating)
    )

    return ColorStateList(states, colors)
}

fun HomeActivity.applyBottomNavStyle() {
    // This is always true, so checked tabs are always white.
    val currentTheme = true
    val colorStateList = createTabColorStates(currentTheme)
    val bottomNavId = binding().navigationContainer.id
    // Only on API level 35 and above does the window stop fitting system windows and the
    // navigation container get its own insets listener.
    if (Build.VERSION.SDK_INT > 34) {
        WindowCompat.setDecorFitsSystemWindows(
            window,
            false
        )
        findViewById<View>(bottomNavId).let { bottomNavContainer ->
            ViewCompat.setOnApplyWindowInsetsListener(bottomNavContainer,CallbackAdapter4(0))
        }
    }

    // Icons and labels share one color list on a black background.
    binding().bottomNavigation.apply {
        setBackgroundColor(context.getColor(R.color.black))
        itemIconTintList = colorStateList
        itemTextColor = colorStateList
    }
}
