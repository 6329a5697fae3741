/*
 * Splits the delete screen's analytics into three sealed families: screen lifecycle, button taps
 * and things becoming visible. Every event is a singleton object with no data, so a consumer can
 * tell them apart by type alone, and a when over the sealed hierarchy must cover every event.
 */
package com.peltador.subauth.ui.analytics

/**
 * Analytics events of the account delete screen.
 */
sealed class AnalyticsEvent {
    sealed class ScreenEvent : AnalyticsEvent() {
        object ActivityCreateEvent : ScreenEvent()
    }

    sealed class DialogButtonEvent : AnalyticsEvent() {
        object DeleteAccountClickedEvent : DialogButtonEvent()
        object RequestDeleteAccountEvent : DialogButtonEvent()
        object ConfirmDeleteDialogCancelEvent : DialogButtonEvent()
        object SuccessDialogCancelEvent : DialogButtonEvent()
        object ActiveSubscriptionDialogCancelEvent : DialogButtonEvent()
        object GeneralErrorDialogCancelEvent : DialogButtonEvent()
    }

    /**
     * There is one visibility event for the page and one for each of the four dialogs: confirm
     * delete, success, active subscription and general error.
     */
    sealed class VisibilityEvent : AnalyticsEvent() {
        object PageVisibleEvent : VisibilityEvent()
        object ConfirmDeleteDialogVisibleEvent : VisibilityEvent()
        object SuccessDialogVisibleEvent : VisibilityEvent()
        object ActiveSubscriptionDialogVisibleEvent : VisibilityEvent()
        object GeneralErrorDialogVisibleEvent : VisibilityEvent()
    }
}
