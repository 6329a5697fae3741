/*
 * Reports About-screen analytics by building event modules and passing them to the delegated
 * interaction sender, which supplies trackEventInternal and trackPageView. Both link taps share
 * one event name and differ only by title label.
 */
package com.peltador.cooking.eventtracker.sender

import com.peltador.cooking.eventtracker.models.Asset
import com.peltador.cooking.eventtracker.models.EventModule
import com.peltador.cooking.eventtracker.models.EventName
import com.peltador.cooking.eventtracker.models.ReferringSource
import com.peltador.cooking.eventtracker.models.SectionLabel
import com.peltador.cooking.eventtracker.models.Title

internal class AboutEventSenderImpl internal constructor(
    sender: InteractionEventSender,
    private val settingsGeneralInteractionEventSender: InteractionEventSender,
    private val referringSource: () -> ReferringSource
) : AboutEventSender, InteractionEventSender by sender {

    /**
     * Omitting context leaves the section null, so the module carries only the event name and
     * title.
     */
    private fun trackAboutEvent(name: String = "tapAboutSettingsItem", label: String, context: String? = null) =
        trackEventInternal(
            EventModule(
                EventName(name),
                title = Title(label),
                section = context?.let { SectionLabel(it) }
            )
        )

    override fun trackPageView() {
        // The referring source lambda is invoked on each page view, so every view reports its
        // value at call time.
        trackPageView(asset = Asset.About, referringSource = referringSource())
    }

    override fun openSoftwareLicenses() {
        trackAboutEvent(label = "Software Licenses")
    }

    override fun openTermsOfService() {
        trackAboutEvent(label = "Terms of Service")
    }

}
