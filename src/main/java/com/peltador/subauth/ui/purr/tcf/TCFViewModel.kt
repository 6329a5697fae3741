package com.peltador.subauth.ui.purr.tcf

import androidx.lifecycle.ViewModel
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.subauth.core.purr.PurrSubAuthManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import unnamed.TCFState

/**
 * The consent (TCF) blocker: shows the card while the device's privacy state asks for consent,
 * saves the user's answer and finishes. [onEvent] gets the analytics name of each step.
 */
class TCFViewModel(
    private val purrManager: PurrSubAuthManager,
    private val onEvent: (String) -> Unit,
) : ViewModel() {
    private val screenState = MutableStateFlow(TCFState())

    /** Opened as the preferences screen itself (the privacy settings' route), not from the card: back leaves it. */
    private var preferencesOnly = false
    val state: StateFlow<TCFState> = screenState

    /**
     * The screen that opens the view model picks its experience; the blocker card shows only while
     * consent is pending. It is called on every recomposition, so only a hidden screen changes.
     */
    fun setExperience(experience: TCFExperience, isBlockerCard: Boolean) {
        val current = screenState.value
        if (current.tcfScreen != TCFScreenValue.HIDDEN) return
        val screen = when {
            !isBlockerCard -> TCFScreenValue.MANAGE_PREFERENCES
            purrManager.pendingPromptState().value -> TCFScreenValue.BLOCKER_CARD
            else -> return
        }
        preferencesOnly = !isBlockerCard
        screenState.value = current.copy(tcfExperience = experience, tcfScreen = screen)
        if (screen == TCFScreenValue.BLOCKER_CARD) onEvent(EVENT_SHOWN)
    }

    fun acceptAll() = answer(PurrPrivacyPreferenceValue.OPT_IN, EVENT_ACCEPT_ALL)

    fun rejectAll() = answer(PurrPrivacyPreferenceValue.OPT_OUT, EVENT_REJECT_ALL)

    /** The card's "manage preferences" step; back returns to the card. */
    fun managePreferences() {
        onEvent(EVENT_MANAGE_PREFERENCES)
        screenState.update {
            it.copy(tcfExperience = TCFExperience.MANAGE_PREFERENCES_EXPERIENCE, tcfScreen = TCFScreenValue.MANAGE_PREFERENCES)
        }
    }

    /**
     * Back leaves the preferences for the card, or closes them where they were opened on their own; the card itself
     * stays until it is answered.
     */
    fun onBackPressed() {
        screenState.update {
            if (it.tcfScreen != TCFScreenValue.MANAGE_PREFERENCES) return@update it
            if (preferencesOnly) return@update it.copy(tcfScreen = TCFScreenValue.FINISH)
            it.copy(tcfExperience = TCFExperience.BLOCKER_CARD_EXPERIENCE, tcfScreen = TCFScreenValue.BLOCKER_CARD)
        }
    }

    /** The screen showed the error message; it sets the next one (null when none). */
    fun clearError(messageId: Int?) {
        screenState.update { it.copy(toastMessageId = messageId) }
    }

    private fun answer(value: PurrPrivacyPreferenceValue, event: String) {
        screenState.update { it.copy(tcfScreen = TCFScreenValue.LOADER_SCREEN) }
        purrManager.setPreference(PurrPrivacyPreferenceName.GDPR, value)
        onEvent(event)
        screenState.update { it.copy(tcfScreen = TCFScreenValue.FINISH) }
    }

    companion object {
        const val EVENT_SHOWN = "blocker_card_shown"
        const val EVENT_ACCEPT_ALL = "accept_all"
        const val EVENT_REJECT_ALL = "reject_all"
        const val EVENT_MANAGE_PREFERENCES = "manage_preferences"

        enum class TCFExperience { BLOCKER_CARD_EXPERIENCE, MANAGE_PREFERENCES_EXPERIENCE }

        enum class TCFScreenValue { HIDDEN, BLOCKER_CARD, LOADER_SCREEN, MANAGE_PREFERENCES, FINISH }
    }
}
