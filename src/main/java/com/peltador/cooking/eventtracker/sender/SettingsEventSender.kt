package com.peltador.cooking.eventtracker.sender

import androidx.appcompat.app.AppCompatActivity
import unnamed.log

/**
 * The settings rows' taps that views/FreeTrialPreference reports, each logged as a tapSettingsItem
 * with its title, as the settings screen logs its other rows.
 */
interface SettingsEventSender {
    fun onSubscribeMonthlyClicked()

    fun onSubscribeYearlyClicked()

    fun onSubscriptionDetailsClicked()

    companion object {
        /** A sender for the settings screen shown by this activity. */
        fun create(activity: AppCompatActivity): SettingsEventSender = object : SettingsEventSender {
            private fun tap(title: String) = log("tapSettingsItem", "title" to title, "screen" to activity.javaClass.simpleName)

            override fun onSubscribeMonthlyClicked() = tap("Subscribe Monthly")

            override fun onSubscribeYearlyClicked() = tap("Subscribe Yearly")

            override fun onSubscriptionDetailsClicked() = tap("Learn More")
        }
    }
}
