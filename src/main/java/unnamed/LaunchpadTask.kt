/*
 * Runs one of several launchpad actions against a LaunchpadActivity, chosen by taskId each time
 * the object is invoked as a function. Some branches only cause side effects and return Unit: push
 * prompt flags, newsletter analytics, login, connectivity state and push opt-in. Others build and
 * return an object: a forwarding navigator, a PrefsStore or a credential-manager lifecycle
 * observer. Branches 1 and 2 cast whatever loginLazy yields to ForwardingCookingNavigator, and
 * branch 5 casts whatever secondaryLazy yields to PrefsStore, so those lazies must produce those
 * types.
 */
package unnamed

import android.os.Build
import com.peltador.android.subauth.core.auth.AuthClient
import com.peltador.android.subauth.core.auth.util.CredentialManagerLifecycleObserver
import com.peltador.cooking.activity.launchpad.LaunchpadActivity
import com.peltador.cooking.integrations.push.impl.ChannelDef
import com.peltador.cooking.integrations.push.impl.RealPushManager
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl

class LaunchpadTask(val activity: LaunchpadActivity, val taskId: Int) : () -> Any? {
    override fun invoke(): Any? {
        val activity = this.activity
        // Any taskId outside 0..8 falls to the else branch, which sets the push prompt flags
        // unconditionally.
        when (taskId) {
            0 -> {
                // The flags are written only once; later runs see them set and skip the write.
                if (!activity.pushUpsellViewModel.hasPromptFlags()) {
                    activity.pushUpsellViewModel.setPromptFlags()
                }
                return Unit
            }

            1 -> {
                activity.newsletterViewModel.dismiss()
                // The cast throws ClassCastException if loginLazy holds any other type.
                val navigator = activity.loginLazy.value as ForwardingCookingNavigator
                val interaction = EventData("newsletterContinueTapped", 11)
                val module = EventData("newsletter upsell modal", 4)
                EventSender.send(
                    navigator,
                    EventData(interaction, null, null, module, null, null, 246),
                    null, null, null, null, null, 126
                )
                activity.browseFlag = false
                return Unit
            }

            2 -> {
                val navigator = activity.loginLazy.value as ForwardingCookingNavigator
                val interaction = EventData("newsletterViewRendered", 11)
                val module = EventData("newsletter upsell modal", 4)
                val event = EventData(interaction, null, null, module, null, null, 246)
                // Unlike the tap branch, this dispatches straight to the inner navigator and
                // neither dismisses the modal nor changes browseFlag.
                navigator.navigator.dispatch(null, event)
                return Unit
            }

            3 -> {
                val screenDefaults = ScreenDefaults.DEFAULT
                val themeContext = activity
                val applicationContext = activity.applicationContext
                // Providers are looked up through the application context's entry point; the cast
                // throws if the result is not a DependencyContainer.
                val dependencyContainer = entryPoint(applicationContext, ContainerEntryPoint::class.java) as DependencyContainer
                val navigationStepperProvider = dependencyContainer.screenStateProvider
                val eventIdProvider = dependencyContainer.sessionProviderProvider
                val signUpSourceProvider = dependencyContainer.screenEventDataProvider
                val typedHolder = TypedHolder(null, themeContext)
                val screenStateStore = navigationStepperProvider.get() as ScreenStateStore
                val screenTracker = ScreenTracker(typedHolder, screenStateStore)
                eventIdProvider.get() as SessionProvider
                val dataProvider = signUpSourceProvider.get() as ScreenEventData
                // The tracker receives its last event data before being wrapped, so the returned
                // navigator starts with it already set.
                screenTracker.lastEventData = dataProvider
                val screenNavigator = ScreenNavigator(screenDefaults, screenTracker)
                return ForwardingCookingNavigator(screenNavigator)
            }

            4 -> {
                val sharedPreferences = activity.sharedPreferences
                // Every run of this branch builds a new PrefsStore around the activity's shared
                // preferences.
                return PrefsStore(activity, sharedPreferences)
            }

            5 -> {
                val activity: LaunchpadActivity = activity
                val subauthSdk = activity.subauth
                val subscriptionLauncher = subauthSdk.subscriptionLauncher()
                val auth = activity.subauth.component.authClientProvider.get() as AuthClient
                // Takes the activity's lazily created store instead of building a new one, so the
                // observer shares it with other users of secondaryLazy.
                val store = activity.secondaryLazy.value as PrefsStore
                val logLevel = RetryPolicy(7)
                return CredentialManagerLifecycleObserver(activity, subscriptionLauncher, auth, store, logLevel)
            }

            6 -> {
                activity.launchpadViewModel.login(activity.applicationContext)
                return Unit
            }

            7 -> {
                (activity.subauthClient as CookingSubauthClientImpl).checkForceLink(activity)
                val launchpadViewModel = activity.launchpadViewModel
                val networkStatus: NetworkStatus = activity.networkStatus
                // Offline state is the inverse of connectivity: connected stores false,
                // disconnected stores true.
                if (networkStatus.isConnected()) {
                    launchpadViewModel.offlineState.update(false)
                } else {
                    launchpadViewModel.offlineState.update(true)
                }
                // With no active launch trace there is nothing to clear; otherwise a warning is
                // logged and the trace is dropped without an end event.
                if (activity.appLaunchPerformanceTracker.activeTrace == null) {
                    return Unit
                }
                logWarning(
                    "Clearing launch token without triggering end event",
                    "Clearing launch token without triggering end event"
                )
                activity.appLaunchPerformanceTracker.activeTrace = null
                return Unit
            }

            8 -> {
                val pushUpsellViewModel = activity.pushUpsellViewModel
                val pushLoginLauncher = activity.pushLoginLauncher
                val channelDef = ChannelDef.CookingInspiration
                val pushManager = pushUpsellViewModel.pushManager as RealPushManager
                val channel = pushManager.channel()
                // Opt-in happens directly only when app notifications and the channel are both
                // enabled; otherwise the path depends on the API level.
                if (pushManager.notificationHelper.notificationManager.areNotificationsEnabled() && channel.isEnabled()) {
                    pushManager.optIn(channel)
                } else if (Build.VERSION.SDK_INT >= 33) {
                    if (!channel.isEnabled()) {
                        pushUpsellViewModel.openSettings(activity)
                    } else {
                        val preferences = pushManager.preferences
                        // A missing key reads as 0. For example, a stored 2 passes the check, is
                        // saved as 3 and the dialog launches; a stored 3 then routes to settings.
                        var shownCount = preferences.sharedPreferences.getInt("PERMISSION_DIALOG_SHOW_COUNT_PREF_KEY", 0)
                        // The permission dialog is requested at most three times, then settings are opened instead.
                        if (shownCount <= 2) {
                            shownCount++
                            preferences.putInt(shownCount, "PERMISSION_DIALOG_SHOW_COUNT_PREF_KEY")
                            pushLoginLauncher.launch("android.permission.POST_NOTIFICATIONS", null)
                        } else {
                            pushUpsellViewModel.openSettings(activity)
                        }
                    }
                } else {
                    pushUpsellViewModel.openSettings(activity)
                }
                activity.pushUpsellViewModel
                // Below API 33 the prompt flags are set right away; on 33 and above this branch
                // leaves them unchanged.
                if (Build.VERSION.SDK_INT < 33) {
                    activity.pushUpsellViewModel.setPromptFlags()
                }
                return Unit
            }

            else -> {
                activity.pushUpsellViewModel.setPromptFlags()
                return Unit
            }
        }
    }
}
