/*
 * Turns GDPR cookie banner actions into analytics events. Each tracking call builds an EventModule
 * for the same banner module at the bottom position with the banner title, and tells the actions
 * apart by the first element of the subtitle. It then passes the module to sendModuleInteraction,
 * which is inherited rather than declared here. Snackbar displays go through snackbarHost instead.
 */
package com.peltador.cooking.eventtracker.sender

import com.peltador.cooking.eventtracker.models.EventModule
import com.peltador.cooking.eventtracker.models.LinkValue
import com.peltador.cooking.eventtracker.models.ModuleContent
import com.peltador.cooking.eventtracker.models.ModuleElement
import com.peltador.cooking.eventtracker.models.Position
import com.peltador.cooking.eventtracker.models.TextValue
import unnamed.InteractionEventSender
import unnamed.SnackbarEvent

/**
 * Delegating InteractionEventSender to the injected sender means every member of that interface
 * not overridden here forwards to it unchanged.
 */
internal class GDPREventSenderImpl(
    private val interactionEventSender: InteractionEventSender
) : GdprEventSender, InteractionEventSender by interactionEventSender {
    /**
     * The subtitle is the opt-out element followed by the button text, so a button labelled Reject
     * all yields opt-out then Reject all.
     */
    override fun trackGdprReject(gdprBannerTitle: String, rejectButtonText: String) {
        sendModuleInteraction(
            EventModule(
                module = ModuleElement("gdpr cookie banner v3"),
                position = Position("bottom"),
                title = TextValue(gdprBannerTitle),
                subTitle = ModuleContent(ModuleElement("opt-out").append(TextValue(rejectButtonText)))
            )
        )
    }

    /**
     * Mirrors the reject event, differing only in the opt-in element and the accept button text.
     */
    override fun trackGdprAccept(gdprBannerTitle: String, acceptButtonText: String) {
        sendModuleInteraction(
            EventModule(
                module = ModuleElement("gdpr cookie banner v3"),
                position = Position("bottom"),
                title = TextValue(gdprBannerTitle),
                subTitle = ModuleContent(ModuleElement("opt-in").append(TextValue(acceptButtonText)))
            )
        )
    }

    /**
     * There is no button text parameter, so the fixed label X is appended after the dismiss
     * element.
     */
    override fun trackGdprDismiss(gdprBannerTitle: String) {
        sendModuleInteraction(
            EventModule(
                module = ModuleElement("gdpr cookie banner v3"),
                position = Position("bottom"),
                title = TextValue(gdprBannerTitle),
                subTitle = ModuleContent(ModuleElement("dismiss").append(TextValue("X")))
            )
        )
    }

    /**
     * Sends a SnackbarShown event whose element names the accept snackbar, with the displayed
     * message appended.
     */
    override fun showAcceptSnackbar(toastMsg: String) {
        snackbarHost.send(
            SnackbarEvent.SnackbarShown(),
            ModuleElement("gdpr accept snackbar message").append(TextValue(toastMsg))
        )
    }

    override fun showRejectSnackbar(toastMsg: String) {
        snackbarHost.send(
            SnackbarEvent.SnackbarShown(),
            ModuleElement("gdpr reject snackbar message").append(TextValue(toastMsg))
        )
    }

    /**
     * The subtitle holds three parts in order: the action element, the banner body text, then the
     * policy URL as a LinkValue, which keeps the link separate from plain text.
     */
    override fun trackGdprCookiePolicy(
        gdprBannerTitle: String,
        gdprBannerTextBody: String,
        gdprCookiePolicyUrl: String
    ) {
        sendModuleInteraction(
            EventModule(
                module = ModuleElement("gdpr cookie banner v3"),
                position = Position("bottom"),
                title = TextValue(gdprBannerTitle),
                subTitle = ModuleContent(
                    ModuleElement("goto-cookiepolicy-link").append(TextValue(gdprBannerTextBody)).append(
                        LinkValue(gdprCookiePolicyUrl)
                    )
                )
            )
        )
    }

    companion object
}
