/*
 * Builds a developer-settings section for picking one of the AdsDevSettings.AdStaleTimers entries,
 * stored as a long under the "ad_stale_timer" key in app preferences. The stored value is read
 * once, when the section is built, to seed a state flow holding the selected option's title. Each
 * item's click writes that option's prefValue and updates the same flow, so the shown selection
 * follows taps without re-reading preferences.
 */
package com.peltador.android.ads

import android.app.Application
import android.content.SharedPreferences
import com.peltador.android.devsettings.common.SingleOptionExpandableSetting
import com.peltador.cooking.R
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AppPreferences
import unnamed.DevSettingsSection
import unnamed.SectionSettings

object AdStaleTimerSettings {
    fun createAdStaleTimerSection(application: Application): SectionSettings {
        val adStaleTimers = AdsDevSettings.AdStaleTimers.entries.toList()
        // The first enum entry is the default option, and the section sorts by the string "1".
        val setting = SingleOptionExpandableSetting(
            title = application.getString(R.string.ad_stale_timer_title),
            category = "ad_stale_timer",
            options = adStaleTimers,
            defaultOption = adStaleTimers.first(),
            section = DevSettingsSection(application.getString(R.string.advertising_section)),
            sortKey = 1.toString(),
        )
        val sharedPreferences: SharedPreferences = AppPreferences.get(application)
        // With nothing stored, the read falls back to one hour, 3600000 ms, which becomes the
        // string "3600000" and is compared with each option's prefValue.
        val rawValue = sharedPreferences.getLong(
            "ad_stale_timer",
            1.hours.inWholeMilliseconds,
        ).toString()
        // Show the matching option's title, or the raw stored value when no option matches
        val selectedOption = setting.options.find { it.prefValue == rawValue }
        val selectedDescription = MutableStateFlow(selectedOption?.title ?: rawValue)

        // Each click parses prefValue with toLong, so every option's prefValue must be a decimal
        // number string or the click throws NumberFormatException; apply() writes to disk
        // asynchronously.
        return SectionSettings(
            title = setting.title,
            items = setting.options.map { option ->
                SectionSettings.Setting(
                    title = option.title,
                    description = option.summary,
                    onClick = {
                        sharedPreferences.edit().putLong("ad_stale_timer", option.prefValue.toLong()).apply()
                        selectedDescription.value = option.title
                    },
                )
            },
            section = setting.section,
            sortKey = setting.sortKey,
            selectedValue = selectedDescription,
        )
    }
}
