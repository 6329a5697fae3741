package com.peltador.android.comments.mvi.newcomment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.comments.data.agreement.AgreementGateState
import com.peltador.android.comments.data.agreement.RealCommenterAgreementRepository
import com.peltador.android.comments.data.remote.writenewcomment.newcomment.WriteNewCommentRemoteDataSource
import com.peltador.android.comments.data.remote.writenewcomment.newcomment.WriteNewCommentState
import com.peltador.android.comments.data.repository.WriteNewCommentRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.ConnectivityObserver
import unnamed.WriteNewCommentBody
import unnamed.WriteNewCommentUIState

/**
 * Writes a new comment for the recipe screen's comment editor. The commenter agreement gate is
 * asked first; the comment then goes to the community API through the remote data source. Its
 * outcome comes out as [effects] (what the host's write-comment effects show). The editor's text is
 * kept as a draft per comment URL and parent comment (0 for a new comment) until the comment posts.
 * Losing the connection while the editor's view model lives sends ShowOfflineSnackbar (NewCommentFlowCollector).
 * The first commit's callers also pass a lambda, the saved state, the application and an analytics client, and
 * build the repository on commenter preferences and a user source; no file holds the first commit's view model, so
 * what it does with them is unknown, and CommenterPreferencesRepository stays out (left-out/comments.txt).
 */
internal class WriteNewCommentViewModel(
    private val newCommentRemote: WriteNewCommentRemoteDataSource,
    private val agreementRepository: RealCommenterAgreementRepository,
    private val repository: WriteNewCommentRepository,
    networkStatus: ConnectivityObserver,
) : ViewModel() {
    @JvmField
    val effectChannel = Channel<NewCommentEffect>(Channel.BUFFERED)
    val effects: Flow<NewCommentEffect> = effectChannel.receiveAsFlow()

    init {
        viewModelScope.launch { networkStatus.connected.collect(NewCommentFlowCollector<Boolean>(this@WriteNewCommentViewModel)) }
    }

    /** True once the server has said this commenter need not accept the agreement again. */
    suspend fun isAgreementAccepted(): Boolean {
        agreementRepository.refreshIfUnknown()
        return agreementRepository.stateFlow.value == AgreementGateState.NotRequired
    }

    /** The kept draft of the comment on [url] (a reply's [parentId]), null while none is kept. */
    suspend fun readDraft(url: String, parentId: Long): String? = repository.getDraftComment(parentId, url).firstOrNull()

    /** The editor closed: its text is kept as the draft, or a blank editor's draft is discarded. */
    fun saveDraft(text: String, url: String, parentId: Long) {
        viewModelScope.launch {
            if (text.isBlank()) repository.discardDraftComment(parentId, url) else repository.saveDraftComment(text, parentId, url)
        }
    }

    /** An empty comment is not sent (Empty); a sent one finishes the editor, a refused one reports the server's message. */
    fun submit(body: WriteNewCommentBody) {
        if (body.commentBody.isBlank()) {
            effectChannel.trySend(NewCommentEffect.Empty())
            return
        }
        viewModelScope.launch {
            newCommentRemote.submitNewComment(body).collect { state ->
                when (state) {
                    WriteNewCommentState.Success -> {
                        repository.discardDraftComment(body.parentID, body.url)
                        effectChannel.send(NewCommentEffect.Finish(WriteNewCommentUIState.InputErrorKind.Filled))
                    }
                    is WriteNewCommentState.Error -> effectChannel.send(NewCommentEffect.ShowSubmitErrorDialog(state.errorMessage.orEmpty()))
                    WriteNewCommentState.Loading -> Unit
                }
            }
        }
    }
}
