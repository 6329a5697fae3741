package com.peltador.android.comments.data.repository

import com.peltador.android.comments.data.db.DraftCommentDatabase
import com.peltador.android.comments.data.local.CommenterPreferencesRepository
import com.peltador.android.comments.data.remote.writenewcomment.getuser.GetUserRemoteDataSource
import com.peltador.android.comments.data.remote.writenewcomment.newcomment.WriteNewCommentRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.withContext

/**
 * Reads and writes the draft through the DAO and user details through the remote sources. Database
 * writes run on the injected dispatcher.
 */
class WriteNewCommentRepository @Inject constructor(
    private val context: CoroutineDispatcher,
    private val localSource: CommenterPreferencesRepository,
    private val draftCommentDatabase: DraftCommentDatabase,
    private val newCommentRemote: WriteNewCommentRemoteDataSource,
    private val getUserRemote: GetUserRemoteDataSource
) {

    fun getCommenterPreferences(
        assetId: Long,
        draftCommentUrl: String?
    ): Flow<CommentDetails> {
        // Without a draft key there is nothing to look up, so the draft flow stays empty
        val draftComment = draftCommentUrl?.let {
            draftCommentDatabase.draftCommentDao().getDraftCommentByUrlFlow(it, assetId)
        } ?: emptyFlow()

        // combine emits only once both sources have emitted, then again whenever either changes.
        // Each emission calls getCurrentUser anew, and a failed lookup leaves userDetails null
        // instead of failing the flow.
        val commentDetailsFlow = combine(
            draftComment,
            localSource.commenterPreferencesFlow
        ) { rawDraftComment, commenterPreferences ->
            CommentDetails(
                rawDraft = rawDraftComment,
                userDetails = getCurrentUser().getOrNull(),
                preferences = commenterPreferences
            )
        }
        return commentDetailsFlow
    }

    suspend fun getCurrentUser() = getUserRemote.getUser()

    suspend fun saveDraftComment(
        commentText: String,
        assetId: Long,
        commentUrl: String
    ) {
        // Switches to the injected dispatcher so the DAO write does not run on the caller's
        // thread.
        withContext(context) {
            draftCommentDatabase.draftCommentDao().saveDraftComment(
                commentText = commentText,
                assetId = assetId,
                commentUrl = commentUrl
            )
        }
    }

    suspend fun discardDraftComment(
        assetId: Long,
        commentUrl: String
    ) {
        // Runs the delete on the same dispatcher as saves.
        withContext(context) {
            draftCommentDatabase.draftCommentDao().discardDraftComment(
                commentUrl = commentUrl,
                assetId = assetId
            )
        }
    }
}
