/*
 * Builds developer-settings entries for the A/B testing setup: a launcher for the override screen,
 * an environment picker and a force-refresh button. The two factory methods take the manager and
 * capture it in their click handlers, while the launcher item is built once and reused. Each
 * handler launches a coroutine in a new MainScope, so the toast is shown on the main thread only
 * after the manager calls before it have returned.
 */
package com.peltador.cooking.debugging

import android.app.Activity
import android.widget.Toast
import com.peltador.android.devsettings.common.DevSettingChoiceListPreferenceItem
import com.peltador.android.devsettings.common.DevSettingSimpleItem
import com.peltador.cooking.abra.AbraEnv
import com.peltador.cooking.abra.CookingAbraManager
import com.peltador.cooking.activity.AbraOverrideActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.ActivityLauncher
import unnamed.DevSettingOption
import unnamed.DevSettingStyle

object AbraDevSettings {

    /**
     * The click context is cast to Activity, so clicking from a non-Activity context throws
     * ClassCastException.
     */
    private val abraOverrideManagerLaunchDevSetting = DevSettingSimpleItem(
        title = "ABRA Override Manager",
        summary = "Edit allocations",
        clickFn = { context ->
            ActivityLauncher.launch(
                context = context,
                intent = AbraOverrideActivity.createIntent(context as Activity),
                options = null
            )
        },
        style = DevSettingStyle.Abra
    )

    /**
     * Offers every AbraEnvDevSettingOption with PRODUCTION as default; each selection refreshes
     * and then reinitializes the manager.
     */
    fun createEnvironmentSetting(abraManager: CookingAbraManager): DevSettingChoiceListPreferenceItem<AbraEnvDevSettingOption> {
        return DevSettingChoiceListPreferenceItem(
            title = "ABRA Environment",
            key = "abra_v12_integration",
            values = AbraEnvDevSettingOption.values().toList(),
            defaultValue = AbraEnvDevSettingOption.PRODUCTION,
            selectClickFn = { context, value ->
                // Main scope, since the toast is shown after the refresh
                MainScope().launch {
                    // forceRefresh finishes before initializeManager runs in the same coroutine,
                    // so initialization follows the refresh.
                    abraManager.forceRefresh()
                    abraManager.initializeManager()
                    Toast.makeText(
                        context,
                        "AB environment set to $value",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            },
            style = DevSettingStyle.Abra
        )
    }

    /**
     * Only refreshes the config without reinitializing the manager, which is why the toast asks
     * for a restart to update locked tests.
     */
    fun createForceRefreshSetting(abraManager: CookingAbraManager): DevSettingSimpleItem {
        return DevSettingSimpleItem(
            title = "Force Refresh Abra Config",
            cancelable = true,
            clickFn = { context ->
                MainScope().launch {
                    abraManager.forceRefresh()
                    Toast.makeText(
                        context,
                        "Refreshing abra config. Restart app to update locked tests",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            },
            style = DevSettingStyle.Abra
        )
    }

    /**
     * Returns the same shared item on every call.
     */
    fun getAbraOverrideManagerLaunchSetting(): DevSettingSimpleItem {
        return abraOverrideManagerLaunchDevSetting
    }

    /**
     * Each option pairs a preference value with a title taken from the matching AbraEnv. Summary
     * and restart flag default to null and false, and neither constant overrides them.
     */
    enum class AbraEnvDevSettingOption(
        private val prefValue: String,
        private val title: String,
        private val summary: String? = null,
        private val requestRestart: Boolean = false
    ) : DevSettingOption {
        PRODUCTION(prefValue = "PROD", title = AbraEnv.PROD.displayName),
        STAGING(prefValue = "STG", title = AbraEnv.STG.displayName);

        override fun getPrefValue(): String = prefValue

        override fun getTitle(): String = title

        override fun getSummary(): String? = summary

        override fun isRequestRestart(): Boolean = requestRestart
    }
}
