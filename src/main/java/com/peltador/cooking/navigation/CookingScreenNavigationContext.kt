/*
 * Gives callers one way to open a CookingScreen from either an Activity or a Fragment. The fun
 * interface exposes navigateTo as an extension on CookingScreen. Each factory wraps its host, and
 * navigating hands the receiver screen to the matching helper and then runs the optional doOnClick
 * callback.
 */
package com.peltador.cooking.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import unnamed.navigateFromFragment
import unnamed.navigateWithinActivity

fun interface CookingScreenNavigationContext {
    fun CookingScreen.navigateTo()

    companion object {
        fun fromActivity(
            activity: Activity,
            doOnClick: () -> Unit = {},
        ): CookingScreenNavigationContext = CookingScreenNavigationContext { dispatchActivityClick(activity, doOnClick, this) }

        fun fromFragment(
            fragment: Fragment,
            doOnClick: () -> Unit = {},
        ): CookingScreenNavigationContext = CookingScreenNavigationContext { dispatchFragmentClick(fragment, doOnClick, this) }

        // Navigation runs first, and doOnClick follows only if navigateFromFragment returns
        // without throwing.
        private fun dispatchFragmentClick(
            fragment: Fragment,
            doOnClick: () -> Unit,
            screen: CookingScreen,
        ) {
            fragment.navigateFromFragment(screen)
            doOnClick.invoke()
        }

        private fun dispatchActivityClick(
            activity: Activity,
            doOnClick: () -> Unit,
            screen: CookingScreen,
        ) {
            activity.navigateWithinActivity(screen)
            doOnClick.invoke()
        }
    }
}
