/*
 * Builds the Performance Tracking dev setting: a single choice list for the Datadog environment,
 * whose titles mark Production or Staging as current according to DatadogEnvironment.isStaging.
 */
package com.peltador.cooking.debugging

import android.content.Context
import com.peltador.android.devsettings.common.DevSettingChoiceListPreferenceItem
import unnamed.DatadogEnvironment
import unnamed.DevSetting
import unnamed.DevSettingCategory
import unnamed.DevSettingChoice
import unnamed.DevSettingStrings

/**
 * DevSettings for datadog performance tracking configuration
 */
object PerformanceTrackingDevSettings {

    /**
     * Category under which the environment choice is listed.
     */
    private val trackingSettingLabel = DevSettingCategory.DevSettingLabel("Performance Tracking")

    fun createPerformanceTrackingSettings(context: Context): Set<DevSetting> {
        val isStaging = DatadogEnvironment.isStaging(context)
        val datadogEnvironmentKey = context.getString(DevSettingStrings.datadogEnvironmentTitle)

        val stagingString =
            context.getString(DevSettingStrings.productionLabel)
        // Only one title gets the (Current) suffix; when isStaging is true these give "Production
        // " and "Staging (Current)", leaving a trailing space on the other.
        val currentProductionString = "Production ${if (isStaging) "" else "(Current)"}"
        val currentStagingString = "Staging ${if (isStaging) "(Current)" else ""}"

        // The preference key comes from a string resource, and sortKey "1" orders it within its
        // category.
        val datadogEnvironmentSetting = DevSettingChoiceListPreferenceItem(
            title = "Datadog Environment",
            key = datadogEnvironmentKey,
            choices = listOf(
                DevSettingChoice(
                    key = stagingString,
                    title = currentProductionString,
                    value = true
                ),
                DevSettingChoice(
                    key = context.getString(DevSettingStrings.stagingLabel),
                    title = currentStagingString,
                    value = true
                ),
            ),
            selectionHandler = { _, _ ->
            },
            category = trackingSettingLabel,
            sortKey = "1",
        ).toDevSetting()

        // Returned as a set holding this one entry.
        return setOf(datadogEnvironmentSetting)
    }
}
