/*
 * Backs the commenter agreement gate. On creation it sends a view-agreement impression event, then
 * fills copyState with the agreement copy inside viewModelScope. When the view model is cleared,
 * it checks the repository's current gate state and sends an abandon event unless the gate is no
 * longer required. One-off UI events travel through a buffered channel exposed as uiEvents.
 */
package com.peltador.android.comments.mvi.agreement.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.comments.data.agreement.AgreementGateState
import com.peltador.android.comments.data.agreement.RealCommenterAgreementRepository
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.CommenterAgreementInteractor
import unnamed.CommenterAgreementUiState
import unnamed.EventData
import unnamed.ImpressionEvent
import unnamed.InteractionEvent
import unnamed.SectionHolder
import unnamed.SourceHolder

class CommenterAgreementViewModel
@Keep
constructor(
    private val agreementStore: RealCommenterAgreementRepository,
    private val agreementInteractor: CommenterAgreementInteractor,
    private val analytics: SourceHolder,
    stateHolder: SectionHolder,
) : ViewModel() {
    // Holds an empty copy list until loadCopy finishes, so the first value collectors see is
    // empty.
    val copyState = MutableStateFlow(CommenterAgreementUiState(persistentListOf()))
    private val events = Channel<CommentingAgreementEvent>(Channel.BUFFERED)
    // receiveAsFlow hands each event to just one collector and keeps none for later subscribers,
    // while the buffer lets sends go ahead before anyone collects.
    val uiEvents : Flow<CommentingAgreementEvent> = events.receiveAsFlow()

    // Read once at construction, so both analytics events carry the same section even if the
    // holder changes later.
    private val section: String = stateHolder.section.value

    init {
        analytics.source.sendEvent(
            ImpressionEvent(),
            EventData(
                module = "comments",
                element = "comments gate",
                action = "view agreement",
                section = section
            )
        )
        // Launched after the impression is sent, and cancelled along with viewModelScope if the
        // model is cleared before the copy arrives.
        loadCopy()
    }

    private fun loadCopy() {
        viewModelScope.launch {
            copyState.value = agreementInteractor.getAgreementCopy()
        }
    }

    override fun onCleared() {
        // Leaving while the gate is still required counts as abandoning the agreement
        if (agreementStore.stateFlow.value != AgreementGateState.NotRequired) {
            analytics.source.sendEvent(
                InteractionEvent(1),
                EventData(
                    module = "comments",
                    element = "abandon agreement",
                    extraData = EventData(
                        "label" to "unchecked",
                        "uri" to null,
                        "url" to null,
                        "name" to "comments gate",
                        "channel_uri" to null
                    ),
                    section = section
                )
            )
        }
    }

    sealed interface CommentingAgreementEvent {
        data object DismissGate: CommentingAgreementEvent
    }
}
