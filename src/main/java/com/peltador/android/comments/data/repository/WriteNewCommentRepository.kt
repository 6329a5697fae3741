package com.peltador.android.comments.data.repository

import com.peltador.android.comments.data.db.DraftCommentDatabase
import com.peltador.android.comments.data.remote.writenewcomment.newcomment.WriteNewCommentRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.withContext

/**
 * Reads and writes the draft through the DAO. Database writes run on the injected dispatcher. The
 * commenter's stored preferences and user details are not read: CommenterPreferencesRepository is
 * left out (shrunk data store) and GetUserRemoteDataSource and CommentDetails are declared by no file.
 */
class WriteNewCommentRepository @Inject constructor(
    private val context: CoroutineDispatcher,
    private val draftCommentDatabase: DraftCommentDatabase,
    private val newCommentRemote: WriteNewCommentRemoteDataSource,
) {

    fun getDraftComment(
        assetId: Long,
        draftCommentUrl: String?
    ): Flow<String?> {
        // Without a draft key there is nothing to look up, so the draft flow stays empty
        return draftCommentUrl?.let {
            draftCommentDatabase.draftCommentDao().getDraftCommentByUrlFlow(it, assetId)
        } ?: emptyFlow()
    }

    suspend fun saveDraftComment(
        commentText: String,
        assetId: Long,
        commentUrl: String
    ) {
        // Switches to the injected dispatcher so the DAO write does not run on the caller's
        // thread.
        withContext(context) {
            draftCommentDatabase.draftCommentDao().saveDraftComment(commentText, assetId, commentUrl)
        }
    }

    suspend fun discardDraftComment(
        assetId: Long,
        commentUrl: String
    ) {
        // Runs the delete on the same dispatcher as saves.
        withContext(context) {
            draftCommentDatabase.draftCommentDao().discardDraftComment(commentUrl, assetId)
        }
    }
}
