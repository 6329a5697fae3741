/*
 * Reports taps on settings rows to the wrapped InteractionEventSender through Kotlin delegation.
 * Every row uses the one event name tapSettingsItem and sends its visible row text as the title.
 */
package com.peltador.cooking.eventtracker.sender

import com.peltador.cooking.eventtracker.models.EventModule
import com.peltador.cooking.eventtracker.models.EventName
import com.peltador.cooking.eventtracker.models.SectionLabel
import com.peltador.cooking.eventtracker.models.Title

internal class SettingsEventSenderImpl(private val interactionSender: InteractionEventSender) :
    SettingsEventSender, InteractionEventSender by interactionSender {

    /**
     * The section label is set only when a context is given. No caller here passes one, so these
     * events carry a null context.
     */
    private fun sendSettingsEvent(name: String, label: String, context: String? = null) {
        trackEvent(
            EventModule(EventName(name), title = Title(label), context = context?.let(::SectionLabel))
        )
    }

    override fun trackFaqTap() = sendSettingsEvent("tapSettingsItem", "FAQ")
    override fun trackEmailTap() = sendSettingsEvent("tapSettingsItem", "Email")
    override fun trackRateApp() = sendSettingsEvent("tapSettingsItem", "Rate on the App Store")
    override fun trackAboutTap() = sendSettingsEvent("tapSettingsItem", "About")
    override fun trackCancelSubscription() = sendSettingsEvent("tapSettingsItem", "Cancel Subscription on Play Store")
    override fun trackManageAccountTap() = sendSettingsEvent("tapSettingsItem", "Manage Your Account")
    override fun trackLogOutTap() = sendSettingsEvent("tapSettingsItem", "Log Out")
}
