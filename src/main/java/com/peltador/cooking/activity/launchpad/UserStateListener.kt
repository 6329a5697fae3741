/*
 * Reads state from the activity's launchpad, push-upsell and newsletter view models and, based on
 * it, switches the fragment container, the loggedIn flag and in-activity navigation.
 */
package com.peltador.cooking.activity.launchpad

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.peltador.cooking.R
import com.peltador.cooking.features.newsletter.NewsletterSubscriptionObserver
import com.peltador.cooking.navigation.PushUpsellScreen
import com.peltador.cooking.navigation.SharedFolderScreen
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.navigateWithinActivity

/**
 * Reacts to changes of the user state in [LaunchpadActivity]. On `true`, shows the paywall when it
 * is needed; otherwise hides the fragment container, starts observing newsletter subscriptions and
 * goes on with the next push upsell or the newsletter flow.
 */
class UserStateListener(val activity: LaunchpadActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            // All three conditions must hold to show the paywall. A null userState or a null
            // screen value still passes its check. For example, with userState null, the flag on
            // and secondary true, the middle clause is false, so the else branch runs.
            if (activity.launchPadViewModel.userState.value != true &&
                (!activity.launchPadViewModel.featureFlags.isEnabled("android_open_access") ||
                    activity.launchPadViewModel.secondary.value != true) &&
                activity.launchPadScreenLazy.value?.finalDestination !is SharedFolderScreen
            ) {
                val paywallFragment = PaywallFragment()
                // The loading indicator is hidden before the container is shown; requireViewById
                // throws if either id is missing from the layout.
                activity.requireViewById<View>(R.id.launchpad_loading_indicator).visibility = View.GONE
                activity.requireViewById<View>(R.id.launchpad_fragment_container).visibility = View.VISIBLE
                // replace swaps out any fragment already in the container.
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.launchpad_fragment_container, paywallFragment).commit()
            } else {
                // A new NewsletterSubscriptionObserver is created each time this branch runs.
                NewsletterSubscriptionObserver(activity, activity.newsletterViewModel).observe()
                activity.launchPadViewModel.loggedIn.value = false
                val paywallFragment = PaywallFragment()
                activity.requireViewById<View>(R.id.launchpad_fragment_container).visibility = View.GONE
                activity.supportFragmentManager.beginTransaction().remove(paywallFragment).commit()
                if (activity.pushUpsellViewModel.shouldShowPrompt()) {
                    // show the next upsell whenever the upsell flow emits true
                    activity.pushUpsellViewModel.enabledFlow
                        .filter { it }
                        .onEach {
                            activity.showNextUpsell()
                        }
                        .launchIn(activity.lifecycleScope)
                    // isShowing is set to true before navigating to PushUpsellScreen.
                    activity.pushUpsellViewModel.isShowing.value = true
                    activity.navigateWithinActivity(PushUpsellScreen)
                } else {
                    // When no prompt is due, showPrompt runs and then the newsletter flow starts.
                    activity.pushUpsellViewModel.showPrompt()
                    activity.startNlFlow()
                }
            }
        } else {
            // A false value only sets loggedIn to true; no views or fragments change.
            activity.launchPadViewModel.loggedIn.value = true
        }
    }
}
