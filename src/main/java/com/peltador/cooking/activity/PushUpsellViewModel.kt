/*
 * Holds the state of the notification upsell and enables the CookingInspiration push channel
 * through the push manager. shouldShowPrompt decides whether the upsell is needed. userSaysYes
 * either saves the channel, asks for the runtime permission through a launcher owned by the
 * activity, or opens the system notification settings. showPrompt and hidePrompt change the state
 * flows.
 */
package com.peltador.cooking.activity

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import com.peltador.cooking.integrations.push.impl.ChannelDef
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.PushChannel
import unnamed.PushManager

class PushUpsellViewModel(
    private val pushManager: PushManager,
    private val packageName: String,
) : ViewModel() {
    private val enabledState = MutableStateFlow(false)
    /**
     * A read-only view, so only this view model can change the value.
     */
    val enabledFlow = enabledState.asStateFlow()

    /** True while the launch pad shows the upsell; it waits for false before its next step. */
    val isShowing = MutableStateFlow(false)

    private fun openNotificationSettings(activity: Activity) = activity.startActivity(
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .addFlags(FLAG_ACTIVITY_NEW_TASK)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    )

    private fun saveChannel(channel: PushChannel) =
        pushManager.saveChannel(channel)

    /**
     * Sets enabled to true and isShowing to false, which frees the launch pad that is waiting on
     * isShowing.
     */
    fun showPrompt() {
        enabledState.value = true
        isShowing.value = false
    }

    fun hidePrompt() {
        enabledState.value = false

    }

    fun enableChannel(channel: ChannelDef) = saveChannel(pushManager.channelFor(channel))

    /**
     * Example: with notifications enabled but no registration token, the result is false. With a
     * token and a channel that is enabled but not allowed, the result is true.
     */
    fun shouldShowPrompt() =
        !pushManager.isNotificationsEnabled() ||
                (pushManager.registrationToken() != null && !pushManager.channelFor(ChannelDef.CookingInspiration)
                    .run { isEnabled && isAllowed })

    /**
     * API 33 is where POST_NOTIFICATIONS became a runtime permission.
     */
    fun needsRuntimePermission() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    fun userSaysYes(
        activity: Activity,
        launcher: ActivityResultLauncher<String>,
    ) {
        val channel = pushManager.channelFor(ChannelDef.CookingInspiration)
        if (!pushManager.isNotificationsEnabled() || !channel.isEnabled) {
            // Without a runtime permission the user has to enable notifications in the settings
            if (!needsRuntimePermission()) return openNotificationSettings(activity)

            // Only reached on API 33 and above. A disabled channel still goes to the settings, so
            // the permission request is tried only when the channel is enabled but notifications
            // as a whole are off.
            if (!channel.isEnabled) return openNotificationSettings(activity)

            // Falls back to the settings screen if requestPermission returns false
            if (!pushManager.requestPermission {
                    return@requestPermission launcher.launch(POST_NOTIFICATIONS)
                }) openNotificationSettings(activity)
        } else saveChannel(channel)
    }
}
