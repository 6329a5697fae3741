/*
 * Builds a developer-settings choice list for picking the Amazon Connect environment in a "Bug
 * Reporting" section. The enum supplies each option's stored value, title, optional summary and
 * restart flag through the option interface. The factory passes every enum entry to a list
 * preference with PRODUCTION as default, then converts it to an item for the given context.
 */
package com.peltador.android.bugreporting.devsettings

import android.content.Context

import com.peltador.android.devsettings.common.DevSettingChoiceListPreferenceItem

import unnamed.DevSettingChoiceOption
import unnamed.DevSettingItem
import unnamed.DevSettingSection

object BugReportingDevSettings {

    enum class AmazonConnectEnvSettingOption(
        private val prefValue: String,
        override val title: String,
        private val summary: String? = null,
        private val requestRestart: Boolean = false
    ) : DevSettingChoiceOption {
        /**
         * "prod" is the stored preference value and "PRODUCTION" the shown title; the summary
         * stays null and the option's own restart flag false.
         */
        PRODUCTION("prod", "PRODUCTION"),
        DEV("dev", "DEV");

        override fun prefValue(): String = prefValue
        override fun summary(): String? = summary
        override fun requestRestart(): Boolean = requestRestart
    }

    // Choice list that lets developers switch the Amazon Connect environment.
    fun createAmazonConnectEnvSetting(context: Context, sortKey: String? = null): DevSettingItem {
        // A null sortKey makes the item sort by its title string.
        return DevSettingChoiceListPreferenceItem(
            title = "Override Amazon Connect Env",
            key = "nyt.burreporting.amazon.connect.env",
            choices = AmazonConnectEnvSettingOption.entries.toList(),
            default = AmazonConnectEnvSettingOption.PRODUCTION,
            group = DevSettingSection.Named("Bug Reporting"),
            order = sortKey ?: "Override Amazon Connect Env",
            requestRestart = true
        ).toItem(context)
    }
}
