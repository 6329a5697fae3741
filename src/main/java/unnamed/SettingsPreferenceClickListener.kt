/*
 * Handles a click on one settings preference, with the action chosen by the preferenceId fixed at
 * construction. Each action is a local lambda, and only the one matching the id runs. Several of
 * them log an event through fragment.state before navigating in the app, starting an activity or
 * opening a URL. Ids 0 to 9 map to specific actions, and any other id opens the notification
 * settings. The click is always reported as handled.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.preference.Preference
import com.peltador.android.bugreporting.BugReportingActivity
import com.peltador.android.devsettings.home.DevSettingsActivity
import com.peltador.cooking.R
import com.peltador.cooking.activity.SettingsActivity
import com.peltador.cooking.activity.settings.NotificationsActivity
import com.peltador.cooking.navigation.AutoplayingSettingsScreen
import com.peltador.cooking.navigation.WebViewScreen
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsActivity

class SettingsPreferenceClickListener(val fragment: SettingsActivity.CookingPreferenceFragment, val preferenceId: Int) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        // compareAndSet(null, true) changes the value only while it is still null, so a request
        // already pending is left as it is.
        val doSignOut = {
            fragment.viewModel.signOutRequested.compareAndSet(null, true)
        }

        // Opens the FAQ link from string resources in an in-app web view, titled with the FAQ
        // title string.
        val doFeedback = {
            fragment.state.logEvent("FAQ")

            fragment.navigateFromFragment(
                WebViewScreen(
                    Uri.parse(fragment.getString(R.string.faq_link)),
                    fragment.getString(R.string.faq_title),
                ),
            )
        }

        val doNavigateToAutoplaySettings = {
            fragment.navigateFromFragment(AutoplayingSettingsScreen())
        }

        // Opens the app's store listing through a view intent aimed at the Play Store package.
        val doRateOnAppStore = {
            fragment.state.logEvent("Rate on the App Store")

            val context = fragment.requireContext()
            val playStore = "https://play.google.com/store/apps/details?id=com.example.recipeapp"

            val intent =
                Intent(Intent.ACTION_VIEW)
                    .apply {
                        data = Uri.parse(playStore)
                        // Setting the package limits the intent to the Play Store app, so no other
                        // handler is offered.
                        `package` = "com.android.vending"
                    }

            context.startActivity(intent)
        }

        val doCancelSubscription = {
            fragment.state.logEvent("Cancel Subscription on Play Store")

            val context = fragment.requireContext()

            val intent =
                Intent(Intent.ACTION_VIEW)
                    .apply {
                        data = Uri.parse("https://play.google.com/store/account/subscriptions")
                        `package` = "com.android.vending"
                    }

            context.startActivity(intent)
        }

        // Starts the bug-reporting activity in a new task; the application context here only
        // resolves the component.
        val doSendDiagnostics = {
            fragment.startActivity(Intent(fragment.requireContext().applicationContext, BugReportingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        // Retitles the action bar only when hosted in a SettingsActivity, then shows AboutFragment
        // in place of the content view.
        val doAbout = {
            fragment.state.logEvent("About")

            (fragment.activity as? SettingsActivity)?.let {
                val title = fragment.requireContext().getString(R.string.about_title)
                it.setActionBarTitle(title)
            }

            fragment.activity?.supportFragmentManager?.let {
                val transaction = it.beginTransaction()
                // Adding the transaction to the back stack lets Back return from the About screen
                // to the settings list.
                transaction.addToBackStack(null)
                transaction.replace(android.R.id.content, AboutFragment(), null)
                transaction.commit()
            }

            Unit
        }

        // Opens the account URL in a Custom Tab that shows the page title.
        val doOpenMyAccount = {
            fragment.state.logEvent("Manage Your Account")

            val builder = CustomTabsIntent.Builder()
            builder.setShowTitle(true)
            builder.build()
                .launchUrl(
                    fragment.requireContext(),
                    Uri.parse(fragment.getString(R.string.myaccount_url)),
                )
        }

        val doPrivacySettings = {
            // Reading the lateinit client fails fast when it has not been injected yet.
            fragment.purrUIClientAPI
            fragment.startActivity(
                Intent(
                    fragment.requireContext(),
                    PrivacySettingsActivity::class.java,
                ),
            )
        }

        val doOpenDevSettings = {
            fragment.startActivity(Intent(fragment.requireContext(), DevSettingsActivity::class.java))
        }

        val doOpenNewNotificationSettings = {
            fragment.startActivity(Intent(fragment.requireContext(), NotificationsActivity::class.java))
        }

        // Ids outside 0..9, including negatives, fall to the else branch; for example, 10 or -1
        // opens NotificationsActivity.
        when (preferenceId) {
            0 -> doSignOut()
            1 -> doFeedback()
            2 -> doNavigateToAutoplaySettings()
            3 -> doRateOnAppStore()
            4 -> doCancelSubscription()
            5 -> doSendDiagnostics()
            6 -> doAbout()
            7 -> doOpenMyAccount()
            8 -> doPrivacySettings()
            9 -> doOpenDevSettings()
            else -> doOpenNewNotificationSettings()
        }
        // Returning true marks the click as consumed, so the preference's own default click
        // handling does not run.
        return true
    }
}
